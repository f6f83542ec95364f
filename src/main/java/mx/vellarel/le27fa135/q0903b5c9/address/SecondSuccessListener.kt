package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.syvato.core.data.model.basket.Basket

/**
 * One instance per request: a continuation must be resumed at most once.
 */
class SecondSuccessListener<T>(val cont : Continuation<Resource<Basket>>) : Response.Listener<Basket> {
    override fun onResponse(p0: Basket?) {
        cont.resume(Resource.success(p0))
    }
}
