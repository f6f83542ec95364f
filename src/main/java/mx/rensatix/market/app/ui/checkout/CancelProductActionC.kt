/*
 * Wraps a callback taking a product id and a slot list, and passes both arguments through
 * unchanged on invoke.
 */
package mx.rensatix.market.app.ui.checkout

class CancelProductActionC(
    private val onCancelProduct: (String, ArrayList<String>) -> Unit
) : ((String, ArrayList<String>) -> Unit) {

    override fun invoke(productId: String, slots: ArrayList<String>) {
        onCancelProduct(productId, slots)
    }
}
