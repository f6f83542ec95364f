package mx.vellarel.le27fa135.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The home security screen's progress ring, as its layout names it: the app's
 * {@link mx.com.lanlevo.widget.CircularProgressBar}, whose progress can follow a ValueAnimator.
 */
public class CircularProgressBar extends mx.com.lanlevo.widget.CircularProgressBar {

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the bar's progress to the animator's current value. */
    public static void handleAnimationUpdate(CircularProgressBar bar, ValueAnimator animator) {
        bar.setProgress(((Number) animator.getAnimatedValue()).floatValue());
    }
}
