/*
 * Boolean callback that ignores its argument and does nothing.
 */
package mx.rensatix.market.app.ui.checkout

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
