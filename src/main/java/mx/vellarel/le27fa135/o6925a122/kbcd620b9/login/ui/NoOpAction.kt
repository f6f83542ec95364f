/*
 * A shared callback that does nothing, for places needing a () -> Unit.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
