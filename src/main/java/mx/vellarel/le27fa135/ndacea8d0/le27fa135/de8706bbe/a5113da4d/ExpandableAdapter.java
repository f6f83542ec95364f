package mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.a5113da4d;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.dralero.app.client.app.expandable.helpers.ExpandableListFlattener;
import mx.evsarix.app.client.app.ui.expandable.GroupViewHolder;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e.ExpandableItemWrapper;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e.ExpandableNode;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.hc75af347.ItemViewHolder;

/**
 * A RecyclerView adapter over parents (ExpandableNode) and their children: each parent row is
 * followed by its children while it is expanded, and a tap on a parent row expands or collapses it.
 * Subclasses create and bind the two kinds of rows.
 */
public abstract class ExpandableAdapter<PVH extends GroupViewHolder, CVH extends ItemViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** Parent wrappers and the children of the expanded parents, in display order. */
    protected final List<Object> mItemList;

    public ExpandableAdapter(@NonNull List<? extends ExpandableNode> parentItemList) {
        mItemList = ExpandableListFlattener.flattenItems(parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ExpandableNode parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(viewGroup) : onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItemList.get(position);
        if (item instanceof ExpandableItemWrapper) {
            final ExpandableItemWrapper wrapper = (ExpandableItemWrapper) item;
            final PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(wrapper.isExpanded());
            parentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = parentHolder.getBindingAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) return;
                    if (wrapper.isExpanded()) collapse(wrapper, current); else expand(wrapper, current);
                    parentHolder.setExpanded(wrapper.isExpanded());
                }
            });
            onBindParentViewHolder(parentHolder, position, wrapper.getNode());
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) instanceof ExpandableItemWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /** Removes every row. */
    public void clear() {
        int count = mItemList.size();
        mItemList.clear();
        notifyItemRangeRemoved(0, count);
    }

    private void expand(ExpandableItemWrapper wrapper, int parentPosition) {
        List<?> children = wrapper.getChildItemList();
        wrapper.setExpanded(true);
        if (children == null || children.isEmpty()) return;
        mItemList.addAll(parentPosition + 1, children);
        notifyItemRangeInserted(parentPosition + 1, children.size());
    }

    private void collapse(ExpandableItemWrapper wrapper, int parentPosition) {
        List<?> children = wrapper.getChildItemList();
        wrapper.setExpanded(false);
        if (children == null || children.isEmpty()) return;
        for (int i = 0; i < children.size(); i++) {
            mItemList.remove(parentPosition + 1);
        }
        notifyItemRangeRemoved(parentPosition + 1, children.size());
    }
}
