/*
 * Passes a Volley failure from the SMS token call unchanged to the supplied Volley error listener.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.Response
import com.android.volley.VolleyError

class ZalviFenApiTokenSmsError(private val errorListener: Response.ErrorListener) : (VolleyError) -> Unit{
    override fun invoke(e: VolleyError) {
        errorListener.onErrorResponse(e)
    }
}
