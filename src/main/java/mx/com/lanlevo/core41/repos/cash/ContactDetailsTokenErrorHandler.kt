/*
 * Adapts a Volley Response.ErrorListener to a Kotlin error lambda, forwarding each VolleyError
 * unchanged.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.Response
import com.android.volley.VolleyError

class ContactDetailsTokenErrorHandler(private val errorListener: Response.ErrorListener): (VolleyError) -> Unit {

    override fun invoke(error: VolleyError) {
        errorListener.onErrorResponse(error)
    }

}
