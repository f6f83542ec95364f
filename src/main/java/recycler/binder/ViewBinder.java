package recycler.binder;

import section.CalendarBaseAdapter;

/**
 * {@link CalendarBaseAdapter} with its type parameters in the order (holder, model).
 */
public abstract class ViewBinder<VH extends ViewHolderBase<M>, M> extends CalendarBaseAdapter<M, VH> {
}
