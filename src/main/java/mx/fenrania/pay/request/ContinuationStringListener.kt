/*
 * Resumes the suspended caller directly with the Volley response text.
 */
package mx.fenrania.pay.request

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationStringListener(private val cont: Continuation<String?>): Response.Listener<String> {

    override fun onResponse(response: String?) {
        // When paired with ContinuationErrorListener, a null result cannot distinguish a failed
        // request from a null body.
        cont.resume(response)
    }
}
