package mx.elrara.ui

/**
 * Fills a required () -> Unit slot when no action should run.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
