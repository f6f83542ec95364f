/*
 * Keeps the owning InboxListView showing either its list or its empty view, by re-checking the
 * adapter's item count on every change the adapter reports.
 */
package mx.garrobex.core.ui.inbox.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps the empty view and the list by item count. Range insertions and removals also refresh
 * visibility.
 */
public class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    private final InboxListView owner;

    public EmptyStateObserver(InboxListView inboxListView) {
        this.owner = inboxListView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only the total count matters for visibility, so range events just rerun the full check.
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onChanged() {
        RecyclerView.Adapter adapter = owner.mRecyclerView.getAdapter();
        // With no adapter or no empty view the method does nothing, and both views keep their
        // current visibility.
        if (adapter != null && owner.emptyView != null) {
            if (adapter.getItemCount() == 0) {
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.mRecyclerView.setVisibility(View.GONE);
            } else {
                owner.emptyView.setVisibility(View.GONE);
                owner.mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
