/*
 * Supplies the pages of a pager. Page 0 is the main menu built from the menu list, and page n
 * shows news item n-1. Fragments built in getItem are kept in an insertion-ordered cache keyed by
 * position and reused on later requests, and onDestroyItem trims that cache. Each fragment either
 * gets its position written into its arguments or receives the saved state the pager passes.
 * canGoBack delegates to the page-0 menu fragment's popMenu.
 */
package mx.talrolor.core.onboarding.menu.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

import mx.talrolor.core.onboarding.menu.MainMenuFragment;
import mx.talrolor.core.onboarding.menu.NewsPromoFragment;
import mx.talbetia.model.ContentItem2;
import mx.talbetia.model.MenuItem2;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.indicator.decoration.FragmentPagerBase;

public class MenuPagerAdapter extends FragmentPagerBase {
    public final List<MenuItem2> menu;
    public final List<ContentItem2> news;
    /**
     * A weak reference, so the adapter does not keep the context alive.
     */
    public final WeakReference<Context> contextWeakReference;
    /**
     * Insertion order matters: the trimming in onDestroyItem removes the first keys. Re-putting an
     * existing key does not move it.
     */
    public LinkedHashMap<Integer, Fragment> mFragmentCache = new LinkedHashMap<>();

    public MenuPagerAdapter(Context context, FragmentManager fm, List<MenuItem2> menu, List<ContentItem2> news) {
        super(fm);
        contextWeakReference = new WeakReference<>(context);
        this.menu = menu;
        this.news = news;
    }


    @Override
    public Fragment getItem(int position, Fragment.SavedState fragmentSavedState) {
        Fragment fragment;
        // The cache is checked first; otherwise position 3, for example, builds a news page from
        // news.get(2).
        if (mFragmentCache.containsKey(position)) {
            fragment = mFragmentCache.get(position);
        } else if (position == 0) {
            fragment = MainMenuFragment.newInstance(menu);
        } else {
            fragment = NewsPromoFragment.newInstance(news.get(position - 1));
        }

        // Logs the position and whether it came from the cache; the tag and message text come from
        // StringVault.
        String message = StringVault.decryptSafe("95499") + position + StringVault.decryptSafe("95500") + mFragmentCache.containsKey(position);
        String tag = StringVault.decryptSafe("95501");
        AppLogger.e(tag, message);

        // The existing bundle is reused so other arguments survive. Saved state goes only to
        // fragments not taken from the cache, because setInitialSavedState cannot be applied to a
        // fragment that is already added.
        if (fragmentSavedState == null || fragment.getArguments() == null) {
            Bundle bundle = (fragment.getArguments() == null) ? new Bundle() : fragment.getArguments();
            bundle.putInt(StringVault.decryptSafe("95503"), position);
            fragment.setArguments(bundle);
            AppLogger.e(tag, StringVault.decryptSafe("95504") + position);
        } else {
            if (!mFragmentCache.containsKey(position)) {
                fragment.setInitialSavedState(fragmentSavedState);
                AppLogger.e(tag, StringVault.decryptSafe("95502") + position);
            }
        }

        // Runs for cached fragments too, which leaves their original cache order unchanged.
        mFragmentCache.put(position, fragment);

        return fragment;
    }

    @Override
    public void onDestroyItem(int position, Fragment fragment) {
        // Keep at most five cached fragments, evicting the oldest entries first.
        while (mFragmentCache.size() > 5) {
            // Keys are re-read on each pass, and index 0 is the earliest inserted. With keys
            // inserted as 0 to 6, the loop removes 0 and then 1, whatever position was destroyed.
            Object[] sortedKeys = mFragmentCache.keySet().toArray();
            mFragmentCache.remove(sortedKeys[0]);
        }
    }

    @Override
    public int getItemCount() {
        // One menu page plus one per news item: three news items give 4 pages, and null news gives
        // 1.
        return news != null ? 1 + news.size() : 1;
    }

    public boolean canGoBack() {
        try {
            // Returns the cached page-0 fragment or creates one. Any exception, including a failed
            // cast, makes the method return true.
            return ((MainMenuFragment) getItem(0, null)).popMenu();
        } catch (Exception e) {
            return true;
        }
    }
}
