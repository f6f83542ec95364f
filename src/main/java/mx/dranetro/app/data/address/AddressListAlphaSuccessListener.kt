/*
 * When the address-list request succeeds, resumes the waiting coroutine with the parsed response
 * wrapped as a Resource success, the counterpart of the matching error listener.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse

internal class AddressListAlphaSuccessListener<T>(
    private val cont: Continuation<Resource<AddressListResponse>>,
) : Response.Listener<AddressListResponse> {
    override fun onResponse(resp: AddressListResponse) {
        cont.resume(Resource.success(resp))
    }
}
