/*
 * Resumes the coroutine awaiting a ResultItem request with a success Resource once Volley delivers
 * the parsed object.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ResultItem
import mx.vellarel.le27fa135.util.Resource

internal class ResultItemSuccessListener(
    private val cont: Continuation<Resource<ResultItem>>
) : Response.Listener<ResultItem> {
    override fun onResponse(response: ResultItem) {
        // Resuming again would throw, so this instance must serve only one request.
        cont.resume(Resource.success(response))
    }
}
