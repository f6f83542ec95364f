/*
 * Resumes a suspended coroutine with the raw string body from Volley, passed as is rather than
 * wrapped in a Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StringSuccessListener(
    private val cont: Continuation<String>
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        cont.resume(response)
    }
}
