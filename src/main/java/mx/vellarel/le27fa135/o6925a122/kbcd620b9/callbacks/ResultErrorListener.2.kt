package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.fenvomex.core.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2

class ResultErrorListener(
    private val cont: Continuation<Resource<QuoteResponse2>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError?) {
        // e may be null here, so the error Resource can carry no cause.
        cont.resume(value = Resource.error(e, null))
    }
}
