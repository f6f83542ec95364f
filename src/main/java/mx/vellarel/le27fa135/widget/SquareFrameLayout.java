/*
 * Makes a FrameLayout square by using its measured width for both width and height.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * View that creates squares of content.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(final Context context) {
        super(context);
    }

    public SquareFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(final Context context, final AttributeSet attrs,
                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthSpec, final int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        // Both specs are EXACTLY and use the width. For example, a width of 500 gives a 500×500
        // box, whatever height the parent offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }
}
