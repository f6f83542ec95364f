package mx.com.lanlevo.core41.delivery.models

import com.android.volley.VolleyError
import x0.k_2

/**
 * Forwards the error unchanged to the listener's onErrorResponse.
 */
private fun k_2.a_2.notifyPurchaseError(e: VolleyError) {
    onErrorResponse(e)
}
