/*
 * Adds a fixed bottom gap below the last adapter item of a RecyclerView and gives every other item
 * zero offsets.
 */
package mx.com.lanlevo.core41.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    public int mBottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The count comes from the layout state. With 4 items and an offset of 80, position 3 gets
        // a bottom of 80 and positions 0 to 2 get 0. A view with no adapter position (-1) also
        // gets 0.
        int dataSize = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // Only the last item gets the extra bottom space
        if (dataSize > 0 && position == dataSize-1) {
            outRect.set(0, 0, 0, mBottomOffset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
