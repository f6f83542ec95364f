package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2

/**
 * Each instance serves a single callback, since cont throws IllegalStateException if resumed a
 * second time.
 */
internal class FourthSuccessListener(
    val cont: Continuation<Resource<Basket2>>
) : Response.Listener<Basket2> {

    // Si tiene exito, llama esta funcion y reanuda cont con Resource.success de la respuesta
    override fun onResponse(response: Basket2?){
        cont.resume(Resource.success(data = response))
    }
}
