package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

internal class FirstSuccessListener(
    val cont: Continuation<Resource<ResultResponse>>
) : Response.Listener<ResultResponse> {
    override fun onResponse(response: ResultResponse?) {
        // A null body still resumes as success, so callers must null-check data, not just the
        // status.
        cont.resume(Resource.success(data = response))
    }
}
