/*
 * Ends a failed address-lookup request by resuming the waiting coroutine with a Resource error
 * that carries the Volley error and no data.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult

internal class AddressLookupErrorListener(
    private val cont: Continuation<Resource<AddressLookupResult>>,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The null is cast so Resource.error is typed to match this continuation.
        cont.resume(Resource.error(error, null as AddressLookupResult?))
    }
}
