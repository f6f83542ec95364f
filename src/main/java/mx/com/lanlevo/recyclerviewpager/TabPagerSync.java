/*
 * Keeps a material TabLayout in step with a paging view: a ViewPager through the static helpers,
 * or a RecyclerViewPager through the two listener classes. For a ViewPager, setupTabsWithPager
 * replaces the tabs with one inflated custom view per adapter page. It then adds a page listener
 * that selects the matching tab and gives every tab equal weight. For a RecyclerViewPager,
 * RecyclerTabScrollListener moves the tab indicator while the list scrolls and selects the tab
 * when the page changes. TabSelectionListener scrolls the list when a tab is tapped. The two share
 * the selectingProgrammatically flag, so a tab selected by the pager does not send the pager
 * scrolling again.
 */
package mx.com.lanlevo.recyclerviewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.util.RecyclerHelper;

import java.lang.ref.WeakReference;

/**
 * Sincroniza un TabLayout con un ViewPager o con un RecyclerViewPager.
 */
public class TabPagerSync {

    /**
     * Crea una pestaña personalizada por cada página del adaptador y sincroniza
     * la pestaña seleccionada con la página actual del pager.
     */
    public static void setupTabsWithPager(@NonNull TabLayout tabs,
                                          @NonNull ViewPager pager,
                                          @NonNull PagerAdapter adapter,
                                          boolean attachListener,
                                          @LayoutRes int tabLayoutId) {

        // setupWithViewPager also fills the tabs from the adapter titles and makes a tab tap
        // change the page; with attachListener false the tabs only follow the pager, through the
        // listener added below.
        if (attachListener) {
            tabs.setupWithViewPager(pager);
        }

        // Drops any existing tabs, including those setupWithViewPager just created, so the loop
        // leaves exactly one custom tab per adapter page.
        tabs.removeAllTabs();

        LayoutInflater inflater = LayoutInflater.from(pager.getContext());
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            // Inflated without a parent; the layout must contain a TextView with the id
            // ResourceIds.tab_title, otherwise title is null and setText throws.
            View tabView = inflater.inflate(tabLayoutId, null);
            TextView title = tabView.findViewById(ResourceIds.tab_title);

            CharSequence pageTitle = adapter.getPageTitle(i);
            title.setText(pageTitle);

            tabs.addTab(tabs.newTab().setCustomView(tabView));
        }

        // Selects the tab for the new page whether the page changed by a swipe or from code.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public int scrollStartItem;
            public int scrollStartPadding;
            public boolean selectingProgrammatically;

            @Override
            public void onPageScrolled(int position, float offset, int pixelsOffset) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabs != null && tabs.getTabAt(position) != null) {
                    selectingProgrammatically = true;
                    tabs.getTabAt(position).select();
                    selectingProgrammatically = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // An idle state clears the record; the first non-idle state after an idle one
                // stores the page and left padding the scroll started from.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollStartItem = -1;
                    scrollStartPadding = 0;
                } else if (scrollStartItem < 0) {
                    scrollStartItem = pager.getCurrentItem();
                    scrollStartPadding = pager.getPaddingLeft();
                }
            }
        });

        // Aplicar pesos uniformes a las pestañas
        equalizeTabWidths(tabs, 120, 120);
    }

    /**
     * Distribuye equitativamente el ancho de cada TabView
     */
    public static void equalizeTabWidths(TabLayout tabLayout, int minWdp, int maxWdp) {
        // Expects the tab views to sit in the TabLayout's first child; if that child is not a
        // ViewGroup, nothing changes.
        final View vg = tabLayout.getChildAt(0);
        if (vg instanceof ViewGroup) {
            final ViewGroup vgg = (ViewGroup) vg;
            for (int i = 0; i < vgg.getChildCount(); i++) {
                View child = vgg.getChildAt(i);
                // Only children with LinearLayout params are touched; weight 1 on each makes them
                // share the strip's free width equally.
                if (child.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    params.weight = 1f;
                    child.setLayoutParams(params);
                }
            }
            tabLayout.requestLayout();
        }
    }

    /**
     * setup Tabs with default core4__home_custom_tab layout
     */
    public static void setupTabs(@NonNull TabLayout tabs,
                                 @NonNull ViewPager pager,
                                 @NonNull PagerAdapter adapter) {
        // Same as setupTabsWithPager with the tab-to-page link on and
        // ResLayout.core4__home_custom_tab as the view for each tab.
        setupTabsWithPager(tabs, pager, adapter, true, ResLayout.core4__home_custom_tab);
    }

    /**
     * Scroll tablayout following RecyclerViewPager
     */
    public static class RecyclerTabScrollListener extends RecyclerView.OnScrollListener
            implements RecyclerViewPager.OnPageChangedListener {
        /**
         * Page the current drag or fling started from, -1 after an idle state; with
         * scrollStartPadding it anchors the offset computed in onScrolled.
         */
        public int scrollStartPosition = -1;
        public int scrollStartPadding;
        /**
         * Held weakly so this listener does not keep the views alive; onPageChanged checks both
         * references for null, onScrolled checks the TabLayout.
         */
        public final WeakReference<TabLayout> tabLayoutWeakReference;
        public final WeakReference<RecyclerViewPager> recyclerViewWeakReference;

        /**
         * True only while onPageChanged selects a tab, so TabSelectionListener can tell that
         * selection from a user tap.
         */
        public boolean selectingProgrammatically;

        public RecyclerTabScrollListener(TabLayout layout, RecyclerViewPager viewPager) {
            this.tabLayoutWeakReference = new WeakReference<>(layout);
            this.recyclerViewWeakReference = new WeakReference<>(viewPager);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollStartPosition = -1;
                scrollStartPadding = 0;
            } else if (scrollStartPosition < 0) {
                scrollStartPosition = ((RecyclerViewPager) recyclerView).getCurrentPosition();
                scrollStartPadding = recyclerView.getPaddingLeft();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            TabLayout layout = tabLayoutWeakReference.get();
            RecyclerViewPager pager = (RecyclerViewPager) recyclerView;
            // Page width is the list width inside its horizontal padding; each page is taken to
            // fill exactly that width.
            int childW = recyclerView.getWidth() - recyclerView.getPaddingLeft()
                    - recyclerView.getPaddingRight();
            View childV = RecyclerHelper.findHorizontalCenterChild(pager);
            if (childV == null) {
                return;
            }
            int childPos = pager.getChildAdapterPosition(childV);
            // Example: width 1080, no padding, start page 2; the child returned by
            // findHorizontalCenterChild is page 3 with left 540, so distance is 0 - 540 + 1 * 1080
            // = 540 and offset 0.5.
            int scrollToChildDistance = scrollStartPadding - childV.getLeft() + (childPos - scrollStartPosition) * childW;
            float offset = scrollToChildDistance * 1.0f / childW;
            if (layout != null) {
                // A plain int cast rounds toward zero, so floor keeps the fraction in [0, 1):
                // offset -0.5 from page 2 gives tab 1 with fraction 0.5.
                if (offset < 0) {
                    try {
                        layout.setScrollPosition(scrollStartPosition + (int) Math.floor(offset),
                                offset - (int) Math.floor(offset),
                                false);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                } else {
                    // Example: offset 1.25 from page 2 moves the indicator to tab 3 with fraction
                    // 0.25.
                    layout.setScrollPosition(scrollStartPosition + (int) offset,
                            offset - (int) offset,
                            false);
                }
            }
        }

        @Override
        public void onPageChanged(int oldPosition, int newPosition) {
            if (recyclerViewWeakReference.get() == null) {
                return;
            }
            RecyclerViewPager viewPager = recyclerViewWeakReference.get();
            // For a LoopRecyclerViewPager, the position is converted through getActualPosition
            // before it is used as a tab index.
            if (viewPager instanceof LoopRecyclerViewPager) {
                newPosition = ((LoopRecyclerViewPager) viewPager).getActualPosition(newPosition);
            }
            TabLayout layout = tabLayoutWeakReference.get();
            if (layout != null && layout.getTabAt(newPosition) != null) {
                // select() notifies TabSelectionListener during the call; that listener sees the
                // flag and skips smoothScrollToPosition, so the pager is not told to scroll to the
                // page it is already on.
                selectingProgrammatically = true;
                layout.getTabAt(newPosition).select();
                selectingProgrammatically = false;
            }
        }

        public boolean isSelectingProgrammatically() {
            return selectingProgrammatically;
        }
    }

    /**
     * Scrolls the RecyclerViewPager to the tab the user picks; it holds both references strongly
     * and asks the scroll listener whether a selection came from the pager itself.
     */
    public static class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        public final RecyclerViewPager pager;
        public final RecyclerTabScrollListener scrollListener;

        public TabSelectionListener(RecyclerViewPager pager, RecyclerTabScrollListener listener) {
            this.pager = pager;
            this.scrollListener = listener;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!scrollListener.isSelectingProgrammatically()) {
                pager.smoothScrollToPosition(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    public interface TitleProvider {
        int getItemCount();

        String getTitle(int position);
    }
}
