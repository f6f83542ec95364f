/*
 * Resumes a coroutine waiting on a Volley request for a SellerStore when that request fails.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SellerStore
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ModelErrorListener(
    private val cont: Continuation<Resource<SellerStore>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The error Resource holds null as its data, so the caller can inspect only the
        // VolleyError.
        cont.resume(
            Resource.error(e, null)
        )
    }
}
