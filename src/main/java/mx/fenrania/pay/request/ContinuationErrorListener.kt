/*
 * Resumes the suspended caller with null when a Volley request fails. The error itself is dropped,
 * so the caller never sees its cause.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationErrorListener(private val cont: Continuation<String?>): Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        cont.resume(null)
    }

}
