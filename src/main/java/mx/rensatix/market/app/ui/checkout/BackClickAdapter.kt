/*
 * Wraps a back-navigation callback as a plain function and runs it on each invoke.
 */
package mx.rensatix.market.app.ui.checkout

internal class BackClickAdapter(
    private val onBackClik: () -> Unit
) : () -> Unit {

    override fun invoke() {
       performBack()
    }

    fun performBack(){
        onBackClik()
    }
}
