/*
 * Resumes a coroutine waiting on a Volley request for a CartItem when that request fails, so the
 * caller receives an error Resource instead of an exception.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartItem
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EntityErrorListener(
    private val cont: Continuation<Resource<CartItem>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(
            Resource.error(e, null)
        )
    }
}
