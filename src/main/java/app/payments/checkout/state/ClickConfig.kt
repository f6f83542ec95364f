package app.payments.checkout.state

/**
 * Captures click and input mode state.
 *
 * @param isClickEnabled Whether clicks are enabled.
 * @param isAddCardMode Whether add-card mode is active.
 */
class ClickConfig(
    val isClickEnabled: Boolean,
    val isAddCardMode: Boolean
)
