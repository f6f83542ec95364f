/*
 * Hands the error from a failed Volley ApiRecord request to a waiting coroutine as a Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.dranetro.model.order.dto.ApiRecord
import mx.vellarel.le27fa135.util.Resource

internal class ApiRecordErrorListener(
    private val cont: Continuation<Resource<ApiRecord>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Resumes normally, not with an exception, so the caller receives the failure as a value
        // with null data.
        cont.resume(Resource.error(e, null))
    }
}
