package section;

import android.view.ViewGroup;

import java.util.List;

/**
 * Creates and binds the rows of one item type in a {@link SelectionBase}.
 */
public abstract class CalendarBaseAdapter<M, VH extends CalendarBaseViewHolder<M>> {

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(VH holder, M item);

    /** Payloads are ignored unless a binder overrides this: the row is bound in full. */
    public void bindViewHolder(VH holder, M item, List<Object> payloads) {
        bindViewHolder(holder, item);
    }

    public abstract boolean canBindData(Object item);
}
