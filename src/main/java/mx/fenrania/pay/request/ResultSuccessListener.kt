/*
 * Resumes the suspended caller with a success Resource holding the non-null parsed
 * ResponseWrapper. It completes the same continuation type as ResultErrorListener.
 */
package mx.fenrania.pay.request

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource

class ResultSuccessListener(private val cont: Continuation<Resource<ResponseWrapper>>) : Response.Listener<ResponseWrapper> {

    override fun onResponse(response: ResponseWrapper) {
        cont.resume(Resource.success(response))
    }
}
