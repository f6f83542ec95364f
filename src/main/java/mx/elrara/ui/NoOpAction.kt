package mx.elrara.ui

/*
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Single shared instance usable wherever a () -> Unit callback is required.
     */
    override fun invoke() = Unit
}
