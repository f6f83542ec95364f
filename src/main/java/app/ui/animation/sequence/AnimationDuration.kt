package app.ui.animation.sequence

/** How long a step lasts, in milliseconds, before the next one starts. */
enum class AnimationDuration(val duration: Int) {
    NONE(0),
    SHORT(300)
}
