/*
 * Completes a suspended Volley request for a CartItem by resuming the waiting coroutine with a
 * success Resource that wraps the delivered response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartItem
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EntityResponseListener<T>(
    private val cont: Continuation<Resource<CartItem>>
) : Response.Listener<CartItem> {

    override fun onResponse(response: CartItem) {
        cont.resume(
            Resource.success(response)
        )
    }
}
