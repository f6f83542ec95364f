/*
 * Resumes a suspended token request with an error resource when the request fails, and prints the
 * stack trace first.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.model.TokenResponse
import mx.vellarel.le27fa135.model.Resource

class TokenRequestErrorListener(val cont: Continuation<Resource<TokenResponse>>):
    Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The resource carries no token data, only the Volley error.
        cont.resume(Resource.error(error, null))
    }
}
