/*
 * A callback that does nothing, used where a no-argument action is required.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object NoOpActionA2 : () -> Unit {
    override fun invoke() {}
}
