package ui.recycler;

import section.CalendarBaseAdapter;

/**
 * {@link CalendarBaseAdapter} whose rows are {@link ViewHolderBase}s.
 */
public abstract class ViewBinder<M, VH extends ViewHolderBase<M>> extends CalendarBaseAdapter<M, VH> {
}
