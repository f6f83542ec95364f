/*
 * Sorts SMS token responses by their response code into Volley's two listeners, so a rejected
 * reply reaches the same error path as a network failure.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.Response
import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken

class ZalviFenApiTokenSmsSuccess(private val responseListener: Response.Listener<ZalviFenRevolvingCreditToken.Response>, private val errorListener: Response.ErrorListener) : (ZalviFenRevolvingCreditToken.Response) -> Unit{
    override fun invoke(response: ZalviFenRevolvingCreditToken.Response) {
        // Any of the accepted response codes counts as success
        if (response.codigoRespuesta == StringVault.getString("113931") || response.codigoRespuesta == StringVault.getString("113932") || response.codigoRespuesta == StringVault.getString("113933") || response.codigoRespuesta == StringVault.getString("113934")){
            // Only these four codes are sent to the success listener.
            responseListener.onResponse(response)
        }else{
            // Only the description goes into the error; unlike the delivery-cart handler, the
            // detail and the response object itself are dropped.
            errorListener.onErrorResponse(VolleyError(response.descripcionRespuesta))
        }
    }
}
