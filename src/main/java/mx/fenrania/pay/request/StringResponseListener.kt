/*
 * Resumes a coroutine that awaits raw response text with a success Resource, including when the
 * text is null.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class StringResponseListener (private val cont: Continuation<Resource<String>>): Response.Listener<String?> {


    override fun onResponse(response: String?) {
            cont.resume(Resource.success(response))
    }

}
