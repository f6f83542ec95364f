/*
 * Invokes the purchase callback with the response; the body itself contains no suspending call.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

internal suspend fun deliverPurchase(listener: (PurchaseResponse) -> Unit, response: PurchaseResponse)
        = listener.invoke(response)
