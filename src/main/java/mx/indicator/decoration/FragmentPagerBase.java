package mx.indicator.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.FragmentRecyclerAdapter;

/**
 * The fragment pager that the menu and TV pagers extend: a RecyclerView adapter whose pages are
 * fragments (app.pager.FragmentRecyclerAdapter does the hosting). Subclasses build a page in
 * getItem, given the state the page saved when it was last removed, and hear of each removed page
 * in onDestroyItem.
 */
public abstract class FragmentPagerBase extends FragmentRecyclerAdapter {

    public FragmentPagerBase(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment getItem(int position, Fragment.SavedState savedState);

    public void onDestroyItem(int position, Fragment fragment) {
    }

    @Override
    public Fragment createFragment(int position, Fragment.SavedState savedState) {
        return getItem(position, savedState);
    }

    @Override
    public void onFragmentDetached(int position, Fragment fragment) {
        onDestroyItem(position, fragment);
    }
}
