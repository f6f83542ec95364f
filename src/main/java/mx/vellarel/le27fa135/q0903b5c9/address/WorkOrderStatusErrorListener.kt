/*
 * Hands a failed WorkOrderStatus request to its waiting coroutine, logging the VolleyError and
 * then returning it inside an error Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.vellarel.le27fa135.util.Resource

internal class WorkOrderStatusErrorListener(
    private val cont: Continuation<Resource<WorkOrderStatus>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Resumes normally with null data, so callers see the failure as a value rather than a
        // thrown exception.
        cont.resume(Resource.error(e, null))
    }
}
