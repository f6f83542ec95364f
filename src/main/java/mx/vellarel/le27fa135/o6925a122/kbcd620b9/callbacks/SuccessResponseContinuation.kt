/*
 * Volley success listener for DocumentList requests. It resumes the waiting coroutine with the
 * response wrapped as a successful Resource, passing it through unchanged.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.melberio.response.model.DocumentList
import mx.vellarel.le27fa135.model.Resource

class SuccessResponseContinuation(
    private val cont: Continuation<Resource<DocumentList>>
) : Response.Listener<DocumentList> {
    override fun onResponse(response: DocumentList) {
        cont.resume(Resource.success(response))
    }
}
