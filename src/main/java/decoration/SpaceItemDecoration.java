package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A fixed gap in pixels between the items of a list: after each item but the last, to its right
 * in a horizontal list (orientation 0), below it in a vertical list (1), and on both sides in a
 * grid (2).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    public final int space;
    public final int orientation;

    public SpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
        if (orientation == GRID) {
            outRect.right = space;
            outRect.bottom = space;
        } else if (!last) {
            if (orientation == VERTICAL) outRect.bottom = space;
            else outRect.right = space;
        }
    }
}
