package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TicketResult

internal class SixthErrorListener constructor(
    val cont: Continuation<Resource<TicketResult>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The VolleyError travels inside the Resource rather than being thrown, so awaiting code
        // needs no try/catch.
        cont.resume(Resource.error(e, null))
    }
}
