/*
 * Error side of the activation token request: it resumes the waiting coroutine with a Resource
 * error paired with a new TokenBody instead of throwing into it.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.activation.model.TokenBody

class DisneyActivationTokenErrorListener(private val continuation: Continuation<Resource<TokenBody>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(Resource.error(error, TokenBody())))
    }
}
