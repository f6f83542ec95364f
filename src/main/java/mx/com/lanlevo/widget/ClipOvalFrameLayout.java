/*
 * Clips its children to an oval using the view outline. isClipEnabled returns false, so every
 * constructor calls setClipToOutline(true). The circular Path branches in onSizeChanged and
 * dispatchDraw run only when isClipEnabled returns true.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipOvalFrameLayout extends FrameLayout {

    public Path clipPath = new Path();

    public ClipOvalFrameLayout(Context context) {
        super(context);
        applyClip();
    }

    public ClipOvalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyClip();
    }

    public ClipOvalFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyClip();
    }

    public final void applyClip() {
        if (!isClipEnabled()) {
            setClipToOutline(true);
        }
    }

    // Path clipping is off; the outline is used for clipping instead.
    public static boolean isClipEnabled() {
        return false;
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        if (isClipEnabled()) {
            // Restoring to the saved count keeps the clip limited to the children's drawing.
            int count = canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(count);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isClipEnabled()) {
            float halfWidth = w / 2f;
            float halfHeight = h / 2f;
            clipPath.reset();
            // The circle fits the shorter side: a 100×60 view gives centre (50, 30) and radius 30.
            clipPath.addCircle(halfWidth, halfHeight, Math.min(halfWidth, halfHeight), Path.Direction.CW);
            clipPath.close();
        }
    }
}
