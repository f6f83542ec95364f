/*
 * Declares a single callback for being notified when an animation finishes.
 */
package app.ui.animation.sequence

interface AnimationEndListener {
    fun onAnimationEnd()
}
