/*
 * Combines a swipe-to-refresh container, a RecyclerView and an empty-state TextView, all found in
 * one inflated layout, into a single view. setAdapter installs the adapter on the list, moves the
 * one data observer from the previous adapter to the new one, and then runs it once so that
 * visibility matches the current item count. After that, inserts, removes and full changes switch
 * between the list and the empty view. Refresh listeners and the spinner state pass straight
 * through to the SwipeRefreshLayout.
 */
package mx.com.lanlevo.core4.notifications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

public class InboxListView extends FrameLayout {

    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Remembers which adapter holds adapterObserver, so setAdapter can unregister it before
     * switching; otherwise the old adapter would keep switching visibility.
     */
    private RecyclerView.Adapter observedAdapter;

    // Shows the empty view instead of the list when the adapter has no items
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Range inserts and removes both go to onChanged, since only the total item count
            // decides which view shows.
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Does nothing while no adapter is set, so both views keep whatever visibility they
            // had.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    recyclerView.setVisibility(GONE);

                } else {
                    emptyView.setVisibility(GONE);
                    recyclerView.setVisibility(VISIBLE);
                }
            }
        }
    };

    public InboxListView(@NonNull Context context) {
        this(context, null);
    }

    public InboxListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InboxListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, ResLayout.notifications__view_inbox_list, this);

        recyclerView = findViewById(ResourceIds.recycler_view);
        recyclerView.setHasFixedSize(false);

        emptyView = findViewById(ResourceIds.empty_view);

        refreshLayout = findViewById(ResourceIds.swipeContainer);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);

        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        observedAdapter = adapter;

        if(adapter != null){
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        // Runs the check at once, because registering an observer does not report items the
        // adapter already holds; with a null adapter this call changes nothing.
        adapterObserver.onChanged();
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener){
        this.refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing){
        refreshLayout.setRefreshing(isRefreshing);
    }
}
