/*
 * Volley error callback that takes a failed request's error and discards it.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.VolleyError

private object DeleteCartErrorHandler : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        // Deletion errors are ignored.
    }
}
