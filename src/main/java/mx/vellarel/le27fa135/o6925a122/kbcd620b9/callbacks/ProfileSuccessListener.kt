/*
 * Completes a suspended ResultResponse request by wrapping Volley's parsed response in a success
 * Resource, so callers read both outcomes through one type.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource

class ProfileSuccessListener constructor(val cont: Continuation<Resource<ResultResponse>?>) : Response.Listener<ResultResponse> {

    override fun onResponse(data: ResultResponse) {
        cont.resumeWith(Result.success(Resource.success(data)))
    }

}
