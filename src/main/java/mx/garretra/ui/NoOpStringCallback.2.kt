package mx.garretra.ui

/**
 * Shared callback that ignores the String. Every use passes the same instance.
 */
object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // No-op
    }
}
