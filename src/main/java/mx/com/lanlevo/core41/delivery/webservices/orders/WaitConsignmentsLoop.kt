/*
 * Fetches an order repeatedly, with half-second pauses, until it has consignments, no order was
 * ever fetched, or attempts run out. The outcome then goes to the listener or the error listener
 * on the main dispatcher. A 401 instead refreshes the delivery token and restarts through
 * waitConsignments.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.TokenCallback

// Polls the order until it has consignments, then reports the result on the main thread.
suspend fun waitConsignmentsLoop(api : FoodOrdersAPI, orderId : String, listener: Response.Listener<TPDeliveryOrder>, errorListener : Response.ErrorListener) {
    var order : TPDeliveryOrder? = null
    // Used as the reported error when nothing was caught.
    var error = VolleyError()
    // 20 downTo 0 gives 21 fetches and at most 20 sleeps.
    for (chance in 20 downTo 0) {
        try {
            order = api.getOrderByIdSync(api.idUser, orderId, true)
        } catch (e: VolleyError) {
            error = e
            // An unauthorized response requests a new delivery token and starts waiting again.
            if (e.networkResponse?.statusCode == 401) {
                SessionManager.getInstance().getDeliveryToken(StringVault.getString("109892"),(object:TokenCallback{
                    override fun onReceiveToken(authToken: String?) {
                        api.waitConsignments(orderId, listener, errorListener)
                    }

                }))
                // Neither listener fires here; the restarted wait reports later.
                return
            }
        }
        // A non-401 failure keeps the previous order, so polling stops here only if no fetch
        // succeeded.
        if (order == null) {
            break
        }
        if (order.consignments.isNotEmpty()) {
            break
        }
        if (chance <= 0) {
            break
        }
        Thread.sleep(500)
    }
    withContext(Dispatchers.Main) {
        if (order?.consignments.isNullOrEmpty()) {
            errorListener.onErrorResponse(error)
        } else {
            order?.let { listener.onResponse(it) }

        }
    }
}
