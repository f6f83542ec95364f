package payments.client.com.services.ui.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int halfSpace;

    public SpacingItemDecoration(final int spaceInPixels) {
        // Integer division, so odd spacing loses a pixel: 9 gives 4.
        this.halfSpace = spaceInPixels / 2;
    }

    /**
     * For a grid of spanCount columns: every item gets the same gap on all sides, so the span
     * count changes nothing.
     */
    public SpacingItemDecoration(final int spaceInPixels, final int spanCount) {
        this(spaceInPixels);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Padding the parent by halfSpace makes edge gaps match the 2 * halfSpace gap between
        // items; only the left side is checked.
        if (parent.getPaddingLeft() != halfSpace) {
            parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
            parent.setClipToPadding(false);
        }

        outRect.top = halfSpace;
        outRect.bottom = halfSpace;
        outRect.left = halfSpace;
        outRect.right = halfSpace;
    }
}
