/*
 * Supplies the pager's pages: page 0 is a main menu fragment built from menuItems, and each later
 * page is a promo fragment for one submenu. createFragment reuses fragments cached by position and
 * stamps new ones with their index, and onFragmentDetached trims the cache. tryPopMenu reaches
 * page 0 to pass back navigation to the menu.
 */
package ui.menu;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.menu.MainMenuFragment;
import app.menu.PromoFragment;

import app.pager.FragmentRecyclerAdapter;

import app.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Submenu;

public class SubmenuPagerAdapter extends FragmentRecyclerAdapter {
    public final WeakReference<Context> contextRef;

    public final List<MainMenuItem> menuItems;
    public final List<Submenu> submenus;
    /**
     * Caches fragments by page position in insertion order; putting an existing position again
     * keeps its original place in that order.
     */
    public LinkedHashMap<Integer, Fragment> fragments = new LinkedHashMap<>();

    public SubmenuPagerAdapter(Context context, FragmentManager fm, List<MainMenuItem> menuItems,
                               List<Submenu> submenus) {
        super(fm);
        contextRef = new WeakReference<>(context);
        this.menuItems = menuItems;
        this.submenus = submenus;
    }

    @Override
    public Fragment createFragment(final int position, Fragment.SavedState savedState) {

        Fragment fragment;
        if (fragments.containsKey(position)) {
            fragment = fragments.get(position);
        } else {
            if (position == 0) {
                fragment = MainMenuFragment.newInstance(menuItems);
            } else {
                // Promo pages are offset by one, so position 3 shows submenus.get(2).
                fragment = PromoFragment.newInstance(submenus.get(position - 1));
            }
        }

        AppLog.logDebug("test", "getItem:" + position + " from cache" + fragments.containsKey(position));

        // Restored state is applied only to a newly built fragment that already has arguments, and
        // a cached fragment keeps its current state.
        if (savedState != null && fragment.getArguments() != null) {
            if (!fragments.containsKey(position)) {
                fragment.setInitialSavedState(savedState);
                AppLog.logDebug("test", "setInitialSavedState:" + position);
            }
        } else {
            // An existing arguments bundle is reused, so values already in it are kept next to
            // index.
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
        // One page for the main menu plus one per submenu: 3 submenus give 4 pages, and null
        // submenus leave only page 0.
        return submenus != null ? 1 + submenus.size() : 1;
    }

    @Override
    public void onFragmentDetached(int removePosition, Fragment destroyingFragment) {

        // Keep track of latest 5 fragments and remove older
        while (fragments.size() > 5) {
            // Each pass drops the position inserted earliest, until no more than five remain.
            Object[] keys = fragments.keySet().toArray();
            fragments.remove(keys[0]);
        }
    }

    /**
     * Propaga al MainMenuFragment el gesto de go back para que haga pop al menu correspondiente.
     * Si debe hacer pop retorna true.
     */
    public boolean tryPopMenu() {
        try {
            MainMenuFragment menuFragment = (MainMenuFragment) createFragment(0, null);
            return menuFragment.popMenu();
        } catch (Exception e) {
            // Any failure, such as page 0 not being a MainMenuFragment, makes the method report
            // true.
            return true;
        }

    }
}
