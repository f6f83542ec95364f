/*
 * Completes a suspended validation request with an error Resource that carries the Volley error
 * and no data, then prints the error's stack trace.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse

class ErrorResumeLambda(
    private val cont: Continuation<Resource<ValidationResponse>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e, null))
        e.printStackTrace()
    }
}
