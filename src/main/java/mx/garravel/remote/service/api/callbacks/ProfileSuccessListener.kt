/*
 * Volley success listener that resumes the waiting coroutine with a success Resource wrapping the
 * ResultResponse exactly as Volley delivered it.
 */
package mx.garravel.remote.service.api.callbacks

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.model.Resource

class ProfileSuccessListener<T>(val cont: Continuation<Resource<ResultResponse>>): Response.Listener<ResultResponse> {
    override fun onResponse(response: ResultResponse) {
        cont.resume(Resource.success(response))
    }
}
