/*
 * Receives checkout results: completion data, or an error with a reason.
 */
package app.sdk.callback

import app.threeds.exception.CheckoutError

interface CheckoutListener {
    fun onCheckoutComplete(data: HashMap<String, String>)
    fun onCheckoutCancelled(error: CheckoutError, reason: String)
}
