/*
 * Completes a suspended string request as a success Resource containing the response text, which
 * may be null.
 */
package mx.fenrania.pay.request

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource

class StringSuccessListener(private val cont: Continuation<Resource<String>>) : Response.Listener<String> {

    override fun onResponse(response: String?) {
        cont.resume(Resource.success(response))
    }
}
