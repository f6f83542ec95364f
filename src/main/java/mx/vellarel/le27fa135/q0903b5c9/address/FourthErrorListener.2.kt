package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2

internal class FourthErrorListener constructor(
    val cont: Continuation<Resource<Basket2>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError){
        e.printStackTrace()
        // The error arrives as a value with null data, so awaiting code must branch on the
        // Resource.
        cont.resume(Resource.error(e, null))
    }
}
