package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

/**
 * Shared singleton for callbacks that must be supplied but should do nothing.
 */
object NoOpAction: () -> Unit{
    override fun invoke() {
    }
}
