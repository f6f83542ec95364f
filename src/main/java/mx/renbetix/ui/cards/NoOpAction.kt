package mx.renbetix.ui.cards

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * This is a single shared instance, and invoking it has no effect.
     */
    override fun invoke() {}
}
