package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.syvato.core.data.model.order.OrderBasket

/**
 * Resumes once with the order basket; null bodies become success with null data.
 */
class FourthSuccessListener<T>(val cont : Continuation<Resource<OrderBasket>>) : Response.Listener<OrderBasket> {
    override fun onResponse(p0: OrderBasket?) {
        cont.resume(Resource.success(p0))
    }
}
