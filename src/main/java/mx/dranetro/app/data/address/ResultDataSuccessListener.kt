/*
 * On success, resumes the waiting coroutine with only the response's result field as a Resource
 * success, not the whole response.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

internal class ResultDataSuccessListener<T>(
    private val cont: Continuation<Resource<String?>>,
) : Response.Listener<ResultResponse> {
    override fun onResponse(resp: ResultResponse) {
        // The result may be null, which the continuation's String? type allows.
        cont.resume(Resource.success(resp.result))
    }
}
