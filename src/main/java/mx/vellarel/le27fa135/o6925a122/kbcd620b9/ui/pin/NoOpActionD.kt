/*
 * A shared no-argument callback that performs no work when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

object NoOpActionD : () -> Unit { override fun invoke() = Unit }
