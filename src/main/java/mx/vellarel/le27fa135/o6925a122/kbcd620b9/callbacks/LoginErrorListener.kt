/*
 * Resumes a suspended token request with an error Resource when Volley fails. SaveTokenListener,
 * on the success side, takes the same continuation type.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.activation.model.TokenBody

class LoginErrorListener constructor(val cont: Continuation<Resource<TokenBody>?>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The data in the Resource is null on this path, so no partial TokenBody reaches the
        // caller.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}
