/*
 * Bridges a Volley string response into a suspended coroutine by resuming it with a success
 * Resource holding the body.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class StringResponseListener(
    private val cont: Continuation<Resource<String>>
) : Response.Listener<String> {
    override fun onResponse(s: String) {
        cont.resume(Resource.success(s))
    }

}
