/*
 * Resumes the suspended caller with an error Resource that carries the Volley failure and no data.
 * Callers therefore branch on status rather than catching an exception.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.model.Resource

class ResultErrorListener(private val cont: Continuation<Resource<ResponseWrapper>>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        cont.resume(Resource.error(error, null))
    }

}
