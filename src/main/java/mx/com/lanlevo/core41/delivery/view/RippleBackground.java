package mx.com.lanlevo.core41.delivery.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A container that draws expanding, fading circles (RippleView) behind its children while its
 * ripple animation runs. The circles are added when the animation first starts.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_AMOUNT = 3;
    private static final int DURATION_MS = 3000;
    private static final float SCALE = 6f;
    private static final float STROKE_WIDTH = 2f;

    private final List<RippleView> rippleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean animationRunning = false;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    public void startRippleAnimation() {
        if (animationRunning) {
            return;
        }
        if (animatorSet == null) {
            buildRipples();
        }
        for (RippleView rippleView : rippleViews) {
            rippleView.setVisibility(VISIBLE);
        }
        animatorSet.start();
        animationRunning = true;
    }

    public void stopRippleAnimation() {
        if (!animationRunning) {
            return;
        }
        animatorSet.end();
        for (RippleView rippleView : rippleViews) {
            rippleView.setVisibility(INVISIBLE);
        }
        animationRunning = false;
    }

    private void buildRipples() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(80, 0, 150, 136));
        float radius = Math.max(getResources().getDisplayMetrics().density * 16f, 1f);
        int size = (int) (2 * (radius + STROKE_WIDTH));
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT, TRUE);

        List<Animator> animators = new ArrayList<>();
        int delay = DURATION_MS / RIPPLE_AMOUNT;
        for (int i = 0; i < RIPPLE_AMOUNT; i++) {
            RippleView rippleView = new RippleView(getContext(), STROKE_WIDTH, paint);
            // Ripples sit behind the children declared in the layout.
            addView(rippleView, 0, params);
            rippleViews.add(rippleView);
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleX", 1f, SCALE), i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleY", 1f, SCALE), i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "alpha", 1f, 0f), i * delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION_MS);
        return animator;
    }
}
