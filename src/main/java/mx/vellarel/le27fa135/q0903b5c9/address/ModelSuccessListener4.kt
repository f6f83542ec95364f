/*
 * Completes a suspended ApiResult request: Volley's parsed response is wrapped in Resource.success
 * and handed back by resuming the stored continuation.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResult

class ModelSuccessListener4 constructor (private val cont: Continuation<Resource<ApiResult>>) : Response.Listener<ApiResult> {
    override fun onResponse(response: ApiResult) {
        this.cont.resume(Resource.success( response ))
    }
}
