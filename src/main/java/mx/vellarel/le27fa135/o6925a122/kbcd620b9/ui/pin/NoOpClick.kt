/*
 * A click callback that does nothing, for slots that require a handler.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

internal object NoOpClick : () -> Unit {
    override fun invoke() = Unit
}
