/*
 * Converts a failed ResultItem request into an error Resource for the suspended coroutine,
 * printing the stack trace before resuming.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ResultItem
import mx.vellarel.le27fa135.util.Resource

internal class ResultItemErrorListener(
    private val cont: Continuation<Resource<ResultItem>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The null argument fills the data slot, since no ResultItem was parsed.
        cont.resume(Resource.error(e, null))
    }
}
