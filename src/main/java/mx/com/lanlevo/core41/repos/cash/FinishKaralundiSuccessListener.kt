/*
 * Wraps the ResultResponse from a successful finishing request in a successful Resource and
 * resumes the waiting coroutine, so with FinishKaralundiErrorListener both Volley outcomes resume
 * with success.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

internal class FinishKaralundiSuccessListener(
    private val cont: Continuation<Resource<ResultResponse>>
) : Response.Listener<ResultResponse> {

    override fun onResponse(response: ResultResponse) {
        cont.resume(Resource.success(response))
    }

}
