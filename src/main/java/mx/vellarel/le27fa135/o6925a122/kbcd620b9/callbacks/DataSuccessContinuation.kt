/*
 * Adapts a Volley success listener to a suspended coroutine. Each ResultResponse that is delivered
 * resumes the stored continuation, wrapped as a successful Resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse

class DataSuccessContinuation(
    private val cont: Continuation<Resource<ResultResponse>>
) : Response.Listener<ResultResponse> {
    override fun onResponse(response: ResultResponse) {
        cont.resume(Resource.success(response))
    }
}
