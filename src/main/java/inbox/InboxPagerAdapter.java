/*
 * Supplies a ViewPager with four fixed inbox pages, each an InboxListView built once in the
 * constructor and kept for as long as the adapter exists. instantiateItem adds the page's prebuilt
 * view to the container and returns that same view as the page key; isViewFromObject matches by
 * identity, and destroyItem removes the view. As a result, a page keeps its list adapter while it
 * is off screen. The refresh setters pass one listener or one flag to all four pages, so a single
 * refresh action drives the whole inbox.
 */
package inbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import mx.com.lanlevo.core4.notifications.widget.InboxListView;

public class InboxPagerAdapter extends PagerAdapter {
    public final InboxListView newItems;
    public final InboxListView allItems;
    public final InboxListView unreadItems;
    public final InboxListView readItems;

    public InboxPagerAdapter(Context mContext) {
        newItems = new InboxListView(mContext);
        allItems = new InboxListView(mContext);
        unreadItems = new InboxListView(mContext);
        readItems = new InboxListView(mContext);


        // A single ViewPager.LayoutParams object is shared by all four pages.
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        newItems.setLayoutParams(layoutParams);
        newItems.setLayoutParams(layoutParams);
        allItems.setLayoutParams(layoutParams);
        unreadItems.setLayoutParams(layoutParams);
        readItems.setLayoutParams(layoutParams);
    }

    /**
     * The same listener is registered on every page, so a refresh started from any tab reaches one
     * handler.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        newItems.setOnRefreshListener(listener);
        unreadItems.setOnRefreshListener(listener);
        readItems.setOnRefreshListener(listener);
        allItems.setOnRefreshListener(listener);
    }

    /**
     * The same flag is applied to every page, so the refreshing state matches whichever tab is
     * visible.
     */
    public void setRefreshing(boolean refreshing) {
        newItems.setRefreshing(refreshing);
        unreadItems.setRefreshing(refreshing);
        readItems.setRefreshing(refreshing);
        allItems.setRefreshing(refreshing);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // Positions 0 to 3 map to the new, all, unread and read pages; this order must match
        // getPageTitle, and getCount fixes the page count at four.
        switch (position) {
            case 0:
                view = newItems;
                break;
            case 1:
                view = allItems;
                break;
            case 2:
                view = unreadItems;
                break;
            case 3:
                view = readItems;
                break;
            default:
                view = unreadItems;
        }
        // addView throws if the view still has a parent, so destroyItem must have removed it
        // before the same page is instantiated again.
        container.addView(view);
        return view;
    }

    /**
     * The adapter setters can be called before or after the pages are shown, because each page
     * view exists from construction onward.
     */
    public void setAllAdapter(RecyclerView.Adapter adapter) {
        allItems.setAdapter(adapter);
    }

    public void setNewAdapter(RecyclerView.Adapter adapter) {
        newItems.setAdapter(adapter);
    }

    public void setReadAdapter(RecyclerView.Adapter adapter) {
        readItems.setAdapter(adapter);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setUnreadAdapter(RecyclerView.Adapter adapter) {
        unreadItems.setAdapter(adapter);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view itself, so identity is the correct
        // match.
        return o == view;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // These are the tab labels, in the same order as instantiateItem; any other position gets
        // an empty title.
        switch (position) {
            case 0:
                return "Nuevas";
            case 1:
                return "Todas";
            case 2:
                return "No leídas";
            case 3:
                return "Leídas";
            default:
                return "";
        }
    }
}
