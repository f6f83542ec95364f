package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TicketResult

internal class SixthSuccessListener(
    val cont: Continuation<Resource<TicketResult>>
) : Response.Listener<TicketResult> {
    override fun onResponse(response: TicketResult?) {
        // Each call consumes cont; a second resume on the same continuation throws
        // IllegalStateException.
        cont.resume(Resource.success(data = response))
    }
}
