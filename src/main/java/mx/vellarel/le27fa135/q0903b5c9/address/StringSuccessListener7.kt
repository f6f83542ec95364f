/*
 * Resumes the waiting coroutine with Resource.success holding the String body Volley delivers.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource

class StringSuccessListener7 constructor (private val cont: Continuation<Resource<String>>) : Response.Listener<String> {
    override fun onResponse(response: String) {
        // Calling toString() on a String yields the same text.
        this.cont.resume(Resource.success( response.toString() ))
    }
}
