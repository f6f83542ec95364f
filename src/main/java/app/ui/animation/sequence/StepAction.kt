package app.ui.animation.sequence

/** What a step of an AnimationSequence does to its view. */
enum class StepAction {
    FadeOut,
    FadeIn,
    CycleInOut,
    Show,
    Hide
}
