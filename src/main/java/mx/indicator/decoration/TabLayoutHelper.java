package mx.indicator.decoration;

import com.google.android.material.tabs.TabLayout;

import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;

/**
 * The tab and pager sync of TvPlusFragment under the names it imports: the project's TabPagerSync
 * does the work (the TV activity sets its tabs up the same way).
 */
public class TabLayoutHelper {

    /** Page count and titles of a pager; TabPagerSync reads titles through getTitle. */
    public interface PageProvider extends TabPagerSync.TitleProvider {
        String getPageTitle(int position);

        @Override
        default String getTitle(int position) {
            return getPageTitle(position);
        }
    }

    /** Moves the tab indicator with the pager's scroll and selects the tab of a settled page. */
    public static class PageSyncListener extends TabPagerSync.RecyclerTabScrollListener {
        public PageSyncListener(TabLayout layout, RecyclerViewPager viewPager) {
            super(layout, viewPager);
        }
    }

    /** Scrolls the pager to the page of a tab that the user selects. */
    public static class TabSelectionListener extends TabPagerSync.TabSelectionListener {
        public TabSelectionListener(RecyclerViewPager pager, TabPagerSync.RecyclerTabScrollListener listener) {
            super(pager, listener);
        }
    }

    /** Gives every tab the same width, between the given bounds in dp. */
    public static void applyTabMargins(TabLayout tabLayout, int minWdp, int maxWdp) {
        TabPagerSync.equalizeTabWidths(tabLayout, minWdp, maxWdp);
    }
}
