/*
 * Completes a suspended Volley request for a SellerStore by resuming the waiting coroutine with a
 * success Resource that wraps the response unchanged.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SellerStore
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ModelResponseListener<T>(
    private val cont: Continuation<Resource<SellerStore>>
) : Response.Listener<SellerStore> {

    override fun onResponse(response: SellerStore) {
        cont.resume(
            Resource.success(response)
        )
    }
}
