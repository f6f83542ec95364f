/*
 * A frame layout that inflates a list, an empty-state text and a swipe-to-refresh container from
 * one layout. setAdapter moves the shared EmptyStateObserver from the previous adapter to the new
 * one and runs it once, so from then on the list and the empty text swap by item count. Refresh
 * calls pass straight through to the swipe container.
 */
package mx.garrobex.core.ui.inbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mx.garrobex.core.resources.R;

public class InboxListView extends FrameLayout {
    public final RecyclerView mRecyclerView;
    public final TextView emptyView;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Built in a field initializer, before the constructor assigns the views; the observer reads
     * them only when it is invoked.
     */
    public RecyclerView.AdapterDataObserver emptyObserver = new EmptyStateObserver(this);
    /**
     * The adapter the observer is registered on, kept so the next setAdapter call can unregister
     * it.
     */
    private RecyclerView.Adapter observedAdapter;

    public InboxListView(@NonNull Context context) {
        this(context, null);
    }

    public InboxListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InboxListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before the findViewById lookups below can
        // find its children.
        View.inflate(context, R.layout.notifications__view_inbox_list, this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(false);
        emptyView = findViewById(R.id.empty_view);
        swipeContainer = findViewById(R.id.swipeContainer);

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);

        // Detaching from the old adapter stops its later changes from toggling this view's
        // visibility.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Applies visibility for the new adapter at once; with a null adapter the observer finds
        // no adapter and changes nothing.
        emptyObserver.onChanged();
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeContainer.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeContainer.setRefreshing(refreshing);
    }
}
