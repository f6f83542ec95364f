/*
 * Singleton callback that does nothing when invoked, for handlers left empty.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpActionA : () -> Unit {
    override fun invoke() {
    }
}
