package ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Per-item counterpart of a RecyclerView item decoration: each hook gets one child view and its
 * position from the parent. Only getItemOffsets must be implemented, and both draw hooks draw
 * nothing by default.
 */
public abstract class RecyclerDecoration  {

    /**
     * Similar to internal Canvas, use this to draw anything you need behind each item view the decoration layout
     *
     * @param position from parent
     */
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View child, int position) {}

    /**
     * Similar to internal Canvas, use this to draw anything you need on top each item view the decoration layout
     *
     * @param position from parent
     */
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View child, int position) {}

    /**
     * @param outRect the item view bounds. extend or cut away
     * @param view the target view
     * @param parent recyclerview
     */
    public abstract void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int position);
}
