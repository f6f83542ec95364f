/*
 * Success side of the activation token request, resuming the waiting coroutine with the received
 * TokenBody, possibly null, as a Resource success.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.activation.model.TokenBody

class DisneyActivationTokenListener(private val continuation: Continuation<Resource<TokenBody>>):
    Response.Listener<TokenBody> {
    override fun onResponse(tokenBody: TokenBody?) {
        continuation.resumeWith(Result.success(Resource.success(tokenBody)))
    }
}
