/*
 * Adapts a Volley failure into the result of a suspended account call: it prints the stack trace,
 * then resumes the waiting coroutine with an error Resource that holds no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.OperationResult2
import mx.vellarel.le27fa135.model.Resource

class AccountErrorLambda(
    private val cont: Continuation<Resource<OperationResult2>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}
