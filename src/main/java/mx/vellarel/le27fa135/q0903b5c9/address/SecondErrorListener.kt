package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.syvato.core.data.model.basket.Basket

/**
 * Reports the failure as an error resource with null data; nothing is logged here.
 */
class SecondErrorListener(val cont: Continuation<Resource<Basket>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        cont.resume(Resource.error(p0,null))
    }
}
