/*
 * Resumes a suspended coroutine with a successful Resource wrapping the parsed ApiRecord that
 * Volley delivers.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.dranetro.model.order.dto.ApiRecord
import mx.vellarel.le27fa135.util.Resource

internal class ApiRecordSuccessListener(
    private val cont: Continuation<Resource<ApiRecord>>
) : Response.Listener<ApiRecord> {
    override fun onResponse(response: ApiRecord) {
        // A continuation may be resumed only once, so each instance serves a single request.
        cont.resume(Resource.success(response))
    }
}
