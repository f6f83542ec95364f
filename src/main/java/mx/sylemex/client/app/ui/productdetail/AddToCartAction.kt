/*
 * Forwards the first product component's id to the add-to-cart callback when the store is open.
 * When the store is closed, invoking it does nothing.
 */
package mx.sylemex.client.app.ui.productdetail

import app.strings.StringDecoder
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class AddToCartAction(
    private val isOpenStore: Boolean,
    private val addToCartShop: Function1<String, Unit>,
    private val detailProduct: PageData?,
) : Function0<Unit> {
    override fun invoke() {
        if (isOpenStore) {
            // A null id falls back to a decoded constant. A null page, or a first component that
            // is not a ProductComponent, throws instead.
            addToCartShop(
                (detailProduct!!.components[0] as ProductComponent).result?.id
                    ?: StringDecoder.decryptSafe("125908"),
            )
        }
    }
}
