package ui.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import section.CalendarBaseViewHolder;

/**
 * Row holder of a {@link ViewBinder}.
 */
public class ViewHolderBase<M> extends CalendarBaseViewHolder<M> {

    public ViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }
}
