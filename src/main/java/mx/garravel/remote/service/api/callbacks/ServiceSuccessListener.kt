/*
 * Volley success listener that resumes the suspended caller with a success Resource wrapping the
 * received ResultResponse, which ends that request's suspension.
 */
package mx.garravel.remote.service.api.callbacks

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.model.Resource

class ServiceSuccessListener<T>(private val cont: Continuation<Resource<ResultResponse>>): Response.Listener<ResultResponse> {
    override fun onResponse(response: ResultResponse) {
        cont.resume(Resource.success(response))
    }
}
