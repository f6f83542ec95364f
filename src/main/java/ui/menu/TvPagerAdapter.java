/*
 * Supplies one TV fragment per menu item as pager pages and gives each page's title for tab
 * syncing. Fragments are cached by position in insertion order. createFragment reuses cached
 * fragments and stamps new ones with their index, and onFragmentDetached trims the cache to five
 * entries.
 */
package ui.menu;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.FragmentRecyclerAdapter;

import app.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

import mx.com.lanlevo.core4.home.TvFragment;
import mx.com.lanlevo.core4.home.model.MenuItem;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;

public class TvPagerAdapter extends FragmentRecyclerAdapter implements TabPagerSync.TitleProvider {

    public final WeakReference<Context> contextRef;
    public LinkedHashMap<Integer, Fragment> fragments = new LinkedHashMap<>();
    /**
     * Null until assigned; while it is null getItemCount reports zero pages.
     */
    public List<MenuItem> menuItems;

    public TvPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        contextRef = new WeakReference<>(context);
    }


    @Override
    public Fragment createFragment(final int position, Fragment.SavedState savedState) {

        Fragment fragment;
        if (fragments.containsKey(position)) {
            fragment = fragments.get(position);
        } else {
            fragment = TvFragment.newInstance(menuItems.get(position));
        }

        AppLog.logDebug("test", "getItem:" + position + " from cache" + fragments.containsKey(position));

        // Saved state is applied only when the fragment was just built and already has arguments;
        // otherwise index is written into its arguments.
        if (savedState != null && fragment.getArguments() != null) {
            if (!fragments.containsKey(position)) {
                fragment.setInitialSavedState(savedState);
                AppLog.logDebug("test", "setInitialSavedState:" + position);
            }
        } else {
            Bundle arguments = (fragment.getArguments() == null) ? new Bundle() : fragment.getArguments();
            arguments.putInt("index", position);
            fragment.setArguments(arguments);
            AppLog.logDebug("test", "setArguments:" + position);
        }

        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public void onFragmentDetached(int removePosition, Fragment destroyingFragment) {

        // Keep track of latest 5 fragments and remove older
        while (fragments.size() > 5) {
            // keys[0] is the oldest inserted position, so with six cached entries one pass evicts
            // the fragment that was cached first.
            Object[] keys = fragments.keySet().toArray();
            fragments.remove(keys[0]);
        }
    }

    @Override
    public String getTitle(int position) {
        // The tab title comes straight from the menu item at that position, so the position must
        // lie within menuItems.
        return menuItems.get(position).title;
    }
}
