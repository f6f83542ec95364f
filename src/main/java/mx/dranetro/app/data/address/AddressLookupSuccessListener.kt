/*
 * When the address-lookup request succeeds, resumes the waiting coroutine with the parsed result
 * wrapped as a Resource success, the counterpart of the matching error listener.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult

internal class AddressLookupSuccessListener<T>(
    private val cont: Continuation<Resource<AddressLookupResult>>,
) : Response.Listener<AddressLookupResult> {
    override fun onResponse(resp: AddressLookupResult) {
        cont.resume(Resource.success(resp))
    }
}
