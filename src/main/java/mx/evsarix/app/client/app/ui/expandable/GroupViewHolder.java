package mx.evsarix.app.client.app.ui.expandable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a group (a parent) in an expandable list; it keeps whether its group is shown
 * expanded.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    private boolean expanded;

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
