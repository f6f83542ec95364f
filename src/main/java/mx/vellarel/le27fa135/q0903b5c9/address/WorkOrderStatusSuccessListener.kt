/*
 * Completes a suspended WorkOrderStatus request by resuming its continuation with a success
 * Resource wrapping Volley's parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.vellarel.le27fa135.util.Resource

internal class WorkOrderStatusSuccessListener(
    private val cont: Continuation<Resource<WorkOrderStatus>>
) : Response.Listener<WorkOrderStatus> {
    override fun onResponse(response: WorkOrderStatus) {
        // A continuation takes exactly one resume, and calling this again on the same instance
        // would throw.
        cont.resume(Resource.success(response))
    }
}
