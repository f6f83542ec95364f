package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

/**
 * Turns a Basket callback into one resume; resuming the same cont twice throws
 * IllegalStateException.
 */
internal class SecondSuccessListener(
    val cont: Continuation<Resource<Basket>>
) : Response.Listener<Basket> {
    override fun onResponse(response: Basket?) {
        cont.resume(Resource.success(data = response))
    }
}
