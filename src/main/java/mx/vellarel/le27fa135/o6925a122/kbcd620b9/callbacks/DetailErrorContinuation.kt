/*
 * Volley error callback for a request that should yield a ResultIdentifier. It resumes the waiting
 * coroutine with an error Resource that carries the VolleyError and no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.melberio.response.model.ResultIdentifier
import mx.vellarel.le27fa135.model.Resource

class DetailErrorContinuation(
    private val cont: Continuation<Resource<ResultIdentifier>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e, null))
        // The trace is printed only after resume, so the resumed coroutine may already be running
        // by then.
        e.printStackTrace()
    }
}
