package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Clips its children to a circle. With isPreLollipop false, only outline clipping is used, so the
 * shape comes from the view's outline.
 */
public class CircleClipFrameLayout extends FrameLayout {

    public Path path = new Path();

    public CircleClipFrameLayout(Context context) {
        super(context);
        init();
    }

    public CircleClipFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleClipFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        if (!isPreLollipop()) {
            setClipToOutline(true);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // In pre-Lollipop mode, rebuild the circular clip path
        // to match the new size.
        if (isPreLollipop()) {
            // Centred circle with radius half the shorter side. 200x100 gives centre (100, 50) and
            // radius 50.
            float x = (float)w / 2;
            float y = (float)h / 2;
            float radius = Math.min(x, y);
            path.reset();
            path.addCircle(x, y, radius, Path.Direction.CW);
            path.close();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // In pre-Lollipop mode, only draw the area within the circle path.
        if (isPreLollipop()) {
            // save and restoreToCount keep the circle clip from applying to anything drawn after
            // the children.
            int restoreCount = canvas.save();

            canvas.clipPath(path);

            super.dispatchDraw(canvas);
            canvas.restoreToCount(restoreCount);

        // Otherwise it lets the superclass decide how to draw
        } else {
            super.dispatchDraw(canvas);
        }
    }

    // Always false, so outline clipping is used.
    public static boolean isPreLollipop() {
        return false;
    }
}
