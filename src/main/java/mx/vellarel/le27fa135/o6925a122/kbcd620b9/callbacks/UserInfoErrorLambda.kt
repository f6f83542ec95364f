/*
 * Turns a failed user-info request into an error resource for the waiting coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ResultStatus

class UserInfoErrorLambda(private val cont: Continuation<Resource<ResultStatus>>): (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        error.printStackTrace()
        // The stack trace is printed before resuming, and no data is attached.
        cont.resume(Resource.error(error, null))
    }
}
