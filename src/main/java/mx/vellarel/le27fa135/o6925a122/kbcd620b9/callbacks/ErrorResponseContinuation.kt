/*
 * Volley error listener for DocumentList requests. It prints the error, then resumes the waiting
 * coroutine with an error Resource that carries the VolleyError and null data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.melberio.response.model.DocumentList
import mx.vellarel.le27fa135.model.Resource

class ErrorResponseContinuation(
    private val cont: Continuation<Resource<DocumentList>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}
