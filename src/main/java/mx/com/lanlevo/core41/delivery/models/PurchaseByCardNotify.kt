/*
 * Binds a callback to a possibly null purchase response, calling the callback with it when
 * invoked.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

class PurchaseByCardNotify(
        private val listener: (PurchaseResponse?) -> Unit,
        private val purchaseResponse: PurchaseResponse?
) {

    operator fun invoke() = listener(purchaseResponse)

}
