/*
 * Extension that calls this purchase callback once with the given PurchaseResponse.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

private fun ((PurchaseResponse) -> Unit).notifyPurchaseListener(purchaseResponse: PurchaseResponse) {
    invoke(
        purchaseResponse
    )
}
