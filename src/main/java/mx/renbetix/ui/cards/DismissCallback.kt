package mx.renbetix.ui.cards

/**
 * Callback that does nothing.
 */
internal object DismissCallback : () -> Unit {
    /**
     * This is a single shared instance, and invoking it has no effect.
     */
    override fun invoke() {}
}
