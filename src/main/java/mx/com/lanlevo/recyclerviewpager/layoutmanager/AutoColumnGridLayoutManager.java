/*
 * Grid layout manager that picks its column count from the RecyclerView's width and spreads the
 * leftover width as spacing on each side of every item. It starts with one span. On attach,
 * calculateSpanCount divides the width inside the padding by the column width. If the view has no
 * width yet, it waits for the next global layout and computes again. The same calculation creates
 * or updates the SpacingDecoration, which is added once and removed on detach.
 */
package mx.com.lanlevo.recyclerviewpager.layoutmanager;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoColumnGridLayoutManager extends GridLayoutManager {
    /**
     * Used as the exact column width in pixels for the division in calculateSpanCount, so it must
     * be positive.
     */
    public int minColumnWidth;

    @Nullable
    public SpacingDecoration decoration;

    public int bottomSpacing = 0;
    /**
     * Extra width reserved per column, used only when counting columns; SpacingDecoration does not
     * read it.
     */
    public int horizontalSpacing = 0;
    /**
     * When true, every side of an item gets spacing; otherwise top is 0 and bottom uses
     * bottomSpacing.
     */
    public boolean equalSpacing = false;

    public AutoColumnGridLayoutManager(Context context, int minColumnWidth) {
        super(context, 1);
        this.minColumnWidth = minColumnWidth;
    }

    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacingDecoration(RecyclerView recyclerView, int columnWidth, int columnCount) {
            computeSpacing(recyclerView, columnWidth, columnCount);
        }

        public void computeSpacing(RecyclerView recyclerView, int columnWidth, int columnCount) {
            int recyclerPadding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
            // Example: width 1000 with 20 padding per side and two 300 px columns leaves 360;
            // split over 4 gaps, each item side gets 90.
            int widthAvailableForSpacing = recyclerView.getWidth() - recyclerPadding - (columnWidth * columnCount);
            int spacingCount = columnCount * 2;
            // Also catches a negative leftover when the columns overflow the width, so the offsets
            // never go negative.
            if (widthAvailableForSpacing < spacingCount) {
                spacing = 0;
            } else {
                spacing = widthAvailableForSpacing / spacingCount;
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = equalSpacing ? spacing : bottomSpacing;
            outRect.top = equalSpacing ? spacing : 0;
        }
    }

    public final int calculateSpanCount(int columnWidth, RecyclerView recyclerView ) {
        // Width 0 means the view has not been laid out: one column is returned, and
        // ColumnCountUpdater computes again after layout.
        if (recyclerView.getWidth() == 0) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnCountUpdater(recyclerView));
            return 1;
        } else {
            final int padding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
            final int availableWidth = recyclerView.getWidth() - padding;
            int columns = availableWidth / columnWidth;
            // Example: 960 px available, column width 300, horizontalSpacing 40: 3 columns need
            // 900 + 120 > 960, so it drops to 2, where 600 + 80 fits.
            while ((availableWidth - (columns * columnWidth)) - (horizontalSpacing * columns) < 0) {
                columns--;
            }
            // Al menos una columna aunque el ancho disponible sea menor que columnWidth
            if (columns < 1) {
                columns = 1;
            }
            // The decoration is added to the view once; later calls update its spacing in place.
            if (decoration != null) {
                decoration.computeSpacing(recyclerView, columnWidth, columns);
            } else {
                decoration = new SpacingDecoration(recyclerView, columnWidth, columns);
                recyclerView.addItemDecoration(decoration);
            }

            return columns;
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        updateSpanCount(minColumnWidth, view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removed and cleared so the next attach adds a fresh decoration instead of a second one.
        if (decoration != null) {
            view.removeItemDecoration(decoration);
            decoration = null;
        }
    }

    public void updateSpanCount(int minCellWidth, RecyclerView recyclerView) {
        this.minColumnWidth = minCellWidth;
        setSpanCount(calculateSpanCount(minCellWidth, recyclerView));
    }

    public class ColumnCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
        public RecyclerView recyclerView;

        public ColumnCountUpdater(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onGlobalLayout() {
            // Removes itself first so it runs once; if the width is still 0, calculateSpanCount
            // registers a new updater.
            removeLayoutListener(recyclerView, this);
            GridLayoutManager layoutManager = ((GridLayoutManager)recyclerView.getLayoutManager());
            layoutManager.setSpanCount(
                calculateSpanCount(minColumnWidth, recyclerView)
            );
        }

        @TargetApi(16)
        public void removeLayoutListener(View
                                                  view, ViewTreeObserver.OnGlobalLayoutListener listener) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Read by getItemOffsets on each call, so it applies the next time offsets are computed.
     */
    public void setEqualSpacing(boolean equalSpacing) {
        this.equalSpacing = equalSpacing;
    }

    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }
}
