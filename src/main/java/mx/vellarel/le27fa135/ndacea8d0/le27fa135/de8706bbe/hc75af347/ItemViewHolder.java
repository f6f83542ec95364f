/*
 * A RecyclerView holder that passes the row view to the base class and adds nothing.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.hc75af347;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("WeakerAccess")

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
