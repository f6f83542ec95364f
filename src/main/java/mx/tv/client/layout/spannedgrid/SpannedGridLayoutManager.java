package mx.tv.client.layout.spannedgrid;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of the VOD screens: as many columns of the given cell width as the list is wide (one at
 * least), the rows set apart by the row spacing, and the columns by the same spacing while row
 * and column spacing are matched.
 */
public class SpannedGridLayoutManager extends GridLayoutManager {

    private final int cellSize;
    private int rowSpacing;
    private boolean matchRowAndColumnSpacing = true;

    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.bottom = rowSpacing;
            if (matchRowAndColumnSpacing) outRect.right = rowSpacing;
        }
    };

    public SpannedGridLayoutManager(Context context, int cellSize) {
        super(context, 1);
        this.cellSize = Math.max(cellSize, 1);
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    public void setMatchRowAndColumnSpacing(boolean match) {
        this.matchRowAndColumnSpacing = match;
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            int columns = Math.max(1, width / cellSize);
            if (columns != getSpanCount()) setSpanCount(columns);
        }
        super.onLayoutChildren(recycler, state);
    }
}
