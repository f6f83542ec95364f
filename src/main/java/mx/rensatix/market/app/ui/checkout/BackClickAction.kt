/*
 * Wraps a back-click lambda as a Function0 that just calls it.
 */
package mx.rensatix.market.app.ui.checkout

import kotlin.jvm.functions.Function0

internal class BackClickAction(private val onBackClik: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackClik()
    }
}
