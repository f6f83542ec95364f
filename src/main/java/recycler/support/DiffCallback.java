/*
 * Adapts two fixed lists to DiffUtil by looking up the items at each old and new position and
 * handing them to subclass hooks for identity, content and payload checks.
 */
package recycler.support;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DiffCallback<M> extends DiffUtil.Callback {

    public final List<M> oldItems;
    public final List<M> newItems;

    public DiffCallback(List<M> oldItems, List<M> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object payload = createPayload(
                oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        // A null payload from the subclass defers to DiffUtil's default, which yields no payload.
        return payload != null ? payload : super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public abstract boolean contentsMatch(M oldItem, M newItem);

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return contentsMatch(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemsMatch(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    /**
     * Decides whether two entries stand for the same item; DiffUtil asks for content equality only
     * when this returns true.
     */
    public abstract boolean itemsMatch(M oldItem, M newItem);

    /**
     * May return null to request no specific payload.
     */
    public abstract Object createPayload(M oldItem, M newItem);

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
