/*
 * Adds space below the last list item only and sets zero offsets for every other item.
 */
package tvplus.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Agrega un espacio en la parte baja del ultimo elemento de la lista
 */

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public BottomSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // The itemCount check matters because for an empty list itemCount - 1 is -1, the same
        // value reported for a view with no adapter position.
        if (itemCount > 0 && itemPosition == itemCount - 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
