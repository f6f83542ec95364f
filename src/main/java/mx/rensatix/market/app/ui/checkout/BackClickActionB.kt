/*
 * Wraps a back-click callback as a function object; invoke just forwards to it.
 */
package mx.rensatix.market.app.ui.checkout

class BackClickActionB(
    private val onBackClick: () -> Unit
) : (() -> Unit){

    override fun invoke() {
        onBackClick()
    }

}
