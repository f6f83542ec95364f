/*
 * When the status request succeeds, resumes the waiting coroutine with the parsed ResultStatus
 * wrapped as a Resource success.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus

internal class StatusAlphaSuccessListener<T>(
    private val cont: Continuation<Resource<ResultStatus>>,
) : Response.Listener<ResultStatus> {
    override fun onResponse(resp: ResultStatus) {
        cont.resume(Resource.success(resp))
    }
}
