/*
 * Completes a waiting user-info request by wrapping its status in a success resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ResultStatus

class UserInfoSuccessLambda(val cont: Continuation<Resource<ResultStatus>>): (ResultStatus) -> Unit {
    override fun invoke(response: ResultStatus) {
        // The response is passed through unchanged.
        cont.resume(Resource.success(response))
    }
}
