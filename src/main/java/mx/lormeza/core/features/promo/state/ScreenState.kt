package mx.lormeza.core.features.promo.state

/**
 * The state of a screen's service call; a screen starts idle.
 */
sealed class ScreenState {
    object IdleState : ScreenState()
}
