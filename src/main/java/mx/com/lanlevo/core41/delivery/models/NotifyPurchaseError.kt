/*
 * Extension that forwards a Volley error to this listener's onErrorResponse.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.VolleyError
import com.android.volley.Response

private fun Response.ErrorListener.notifyPurchaseError(e: VolleyError) {
    onErrorResponse(e)
}
