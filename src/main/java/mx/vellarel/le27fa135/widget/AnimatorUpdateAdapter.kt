/*
 * Forwards every animation frame to CircularProgressBar.handleAnimationUpdate together with the
 * bar it was built for.
 */
package mx.vellarel.le27fa135.widget

import android.animation.ValueAnimator

class AnimatorUpdateAdapter(
    val target: CircularProgressBar
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        CircularProgressBar.handleAnimationUpdate(target, animator)
    }
}
