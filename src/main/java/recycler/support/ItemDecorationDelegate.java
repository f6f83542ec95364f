/*
 * Routes RecyclerView decoration callbacks to a selection object, adding each child view's adapter
 * position so the selection can size offsets and paint per item.
 */
package recycler.support;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import section.SelectionBase;

public class ItemDecorationDelegate extends RecyclerView.ItemDecoration {

    public final SelectionBase delegate;

    public ItemDecorationDelegate(SelectionBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as for a view being removed, has no adapter item, so no
        // offsets are requested.
        if (position < 0) return;
        delegate.getItemOffsets(outRect, view, parent, state, position);
    }

    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // onDraw runs before the children are drawn, so anything painted here lies beneath the
        // item views.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) continue;
            delegate.drawUnder(c, parent, state, child, position);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c,
                           @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // onDrawOver runs after the children, so these drawings sit on top; views without a
        // position are skipped as in the offset check.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) continue;
            delegate.drawOver(c, parent, state, child, position);
        }
    }
}
