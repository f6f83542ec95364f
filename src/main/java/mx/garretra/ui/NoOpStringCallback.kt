/*
 * Singleton (String) -> Unit callback that discards whatever text it receives.
 */
package mx.garretra.ui

object NoOpStringCallback : ((String) -> Unit) {
    override fun invoke(value: String) = Unit
}
