package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

internal class SecondErrorListener constructor(
    val cont: Continuation<Resource<Basket>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The stack trace is only printed; the VolleyError itself reaches the caller inside
        // Resource.error.
        cont.resume(Resource.error(e, null))
    }
}
