/*
 * Supplies a ViewPager with four fixed pages, each an InboxListView created once in the
 * constructor and handed back whenever the pager instantiates that position. Callers attach one
 * RecyclerView adapter per page through the set...Adapter methods. The refresh listener and the
 * refreshing state are sent to all four lists, so every tab shares one pull-to-refresh action and
 * one spinner state. Page titles are looked up through StringDecoder by position.
 */
package mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringDecoder;

import mx.garrobex.core.ui.inbox.widget.InboxListView;

public class InboxPagerAdapter extends PagerAdapter {

    public final InboxListView newRecyclerView;
    public final InboxListView allRecyclerView;
    public final InboxListView readRecyclerView;
    public final InboxListView notReadRecyclerView;

    /**
     * All pages are built up front, so each page's view and adapter survive the pager removing and
     * re-adding them.
     */
    public InboxPagerAdapter(Context context) {
        newRecyclerView = new InboxListView(context);
        allRecyclerView = new InboxListView(context);
        readRecyclerView = new InboxListView(context);
        notReadRecyclerView = new InboxListView(context);

        // A single LayoutParams instance is shared by every page view.
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        newRecyclerView.setLayoutParams(layoutParams);
        newRecyclerView.setLayoutParams(layoutParams);
        allRecyclerView.setLayoutParams(layoutParams);
        readRecyclerView.setLayoutParams(layoutParams);
        notReadRecyclerView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View recyclerView;
        // Page order is new, all, not read, read, which differs from the field declaration order
        // for positions 2 and 3. Any position other than 0, 1 or 2 falls through to the read page;
        // for example position 2 gives notReadRecyclerView, while 3 or 7 gives readRecyclerView.
        switch (position) {
            case 0:
                recyclerView = newRecyclerView;
                break;
            case 1:
                recyclerView = allRecyclerView;
                break;
            case 2:
                recyclerView = notReadRecyclerView;
                break;
            case 3:
            default:
                recyclerView = readRecyclerView;
                break;
        }

        // The same view object is added and returned as the page key, which lets isViewFromObject
        // compare by identity.
        container.addView(recyclerView);

        return recyclerView;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the InboxListView and its adapter stay in their field for the
        // next instantiateItem of that position.
        container.removeView((View) object);
    }

    public void setNewNotificationsAdapter(RecyclerView.Adapter adapter) {
        newRecyclerView.setAdapter(adapter);
    }

    public void setReadNotificationsAdapter(RecyclerView.Adapter adapter) {
        readRecyclerView.setAdapter(adapter);
    }

    public void setNotReadNotificationsAdapter(RecyclerView.Adapter adapter) {
        notReadRecyclerView.setAdapter(adapter);
    }

    public void setAllNotificationsAdapter(RecyclerView.Adapter adapter) {
        allRecyclerView.setAdapter(adapter);
    }

    /**
     * One listener serves all four pages, so a pull on any tab triggers the same refresh.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        newRecyclerView.setOnRefreshListener(listener);
        readRecyclerView.setOnRefreshListener(listener);
        notReadRecyclerView.setOnRefreshListener(listener);
        allRecyclerView.setOnRefreshListener(listener);
    }

    /**
     * Sets the spinner on every page at once, so a refresh started from one tab shows on all of
     * them.
     */
    public void setRefreshing(boolean refreshing) {
        newRecyclerView.setRefreshing(refreshing);
        readRecyclerView.setRefreshing(refreshing);
        notReadRecyclerView.setRefreshing(refreshing);
        allRecyclerView.setRefreshing(refreshing);
    }

    @Override
    public int getCount() {
        // Must stay in step with the positions handled by instantiateItem and getPageTitle.
        return 4; //número de tabs
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 3 each have their own StringDecoder key; any other position gets a
        // separate fallback key.
        switch (position) {
            case 0:
                return StringDecoder.decryptSafe("96270");
            case 1:
                return StringDecoder.decryptSafe("96269");
            case 2:
                return StringDecoder.decryptSafe("96268");
            case 3:
                return StringDecoder.decryptSafe("96267");
        }
        return StringDecoder.decryptSafe("96266");
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works here because instantiateItem returns the page view itself as its key.
        return object == view;
    }
}
