/*
 * Wraps a RecyclerView and an empty-state TextView, both taken from an inflated layout, and keeps
 * exactly one of them visible. setAdapter moves a single shared data observer from the previous
 * adapter to the new one and then runs it once. After that, each insert, removal or full change on
 * the adapter re-checks the item count and swaps which view is shown.
 */
package mx.com.lanlevo.core4.seguimiento.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

public class InboxListView extends FrameLayout {

    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * The adapter the observer is currently registered on, kept so the next setAdapter call can
     * unregister it; null when there is none.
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
        inflate(context, R.layout.seguimiento__view_inbox_list, this);
        this.recyclerView = findViewById(R.Ids.recycler_view);
        this.emptyView = findViewById(R.Ids.empty_view);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering first means changes on a replaced adapter no longer toggle this view's
        // visibility.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterObserver);
            observedAdapter = null;
        }
        this.recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
            observedAdapter = adapter;
        }
        // Runs the check at once so visibility matches the new adapter's current count; for
        // example, an adapter with zero items shows the empty view right away.
        adapterObserver.onChanged();
    }

    // Shows the empty view instead of the list while the adapter has no items.
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            // Reads the adapter from the RecyclerView rather than observedAdapter; with a null
            // adapter neither view's visibility is touched, so the previous state stays.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

}
