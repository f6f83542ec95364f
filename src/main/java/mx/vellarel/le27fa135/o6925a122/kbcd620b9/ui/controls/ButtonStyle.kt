package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

/**
 * The two looks of [ActionButton]: a filled pill button, or a text-only action.
 */
enum class ButtonStyle {
    BUTTON,
    ACTION
}
