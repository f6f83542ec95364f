package section;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a {@link SelectionBase}: asks the adapter that bound it about the selection and
 * expansion of its row.
 */
public class CalendarBaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** Set by the adapter when it creates or binds this holder. */
    public SelectionBase adapter;

    public CalendarBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public boolean isItemSelected() {
        int position = getBindingAdapterPosition();
        return adapter != null && position != RecyclerView.NO_POSITION && adapter.isSelected(position);
    }

    public void toggleItemSelection() {
        int position = getBindingAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.onSelected(position);
        }
    }

    public boolean isSectionExpanded() {
        int position = getBindingAdapterPosition();
        return adapter != null && position != RecyclerView.NO_POSITION && adapter.isSectionExpanded(position);
    }

    public void toggleSectionExpansion() {
        int position = getBindingAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.toggleSectionExpansion(position);
        }
    }
}
