package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

/**
 * Hands a parsed ResultResponse back to the suspended caller; this continuation may be resumed only
 * once.
 */
class ModelSuccessListener1 constructor (private val cont: Continuation<Resource<ResultResponse>>) : Response.Listener<ResultResponse> {
    override fun onResponse(response: ResultResponse) {
        this.cont.resume(Resource.success( response ))
    }
}
