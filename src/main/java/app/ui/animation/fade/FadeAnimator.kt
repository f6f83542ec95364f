package app.ui.animation.fade

import android.animation.ObjectAnimator
import android.view.View

/** Animates a view's alpha from one value to another over the set duration. */
open class FadeAnimator(private val from: Float, private val to: Float) {
    private var view: View? = null
    private var duration = 0

    fun prepare(view: View?) {
        this.view = view
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun start() {
        val target = view ?: return
        ObjectAnimator.ofFloat(target, View.ALPHA, from, to).setDuration(duration.toLong()).start()
    }
}

/** Fades a view in, from transparent to opaque. */
class FadeInAnimator : FadeAnimator(0f, 1f)

/** Fades a view out, from opaque to transparent. */
class FadeOutAnimator : FadeAnimator(1f, 0f)
