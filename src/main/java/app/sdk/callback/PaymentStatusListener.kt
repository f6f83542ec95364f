/*
 * Reports payment results through two success overloads, one carrying order id and purchase units,
 * and a failure call.
 */
package app.sdk.callback

import app.payments.checkout.experience.PurchaseUnit
import app.checkout.model.PaymentError

interface PaymentStatusListener {
    fun onSuccess(isSuccess: Boolean)
    fun onSuccess(isSuccess: Boolean, orderID: String, purchaseUnits: List<PurchaseUnit>)
    fun onFailure(orderID: String, error: PaymentError)
}
