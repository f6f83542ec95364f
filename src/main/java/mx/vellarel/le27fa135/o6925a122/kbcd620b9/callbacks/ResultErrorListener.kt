package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource

/**
 * Serves every request whose continuation takes a Resource, the contact lookup
 * (Resource<UserContact>?) and the quote (Resource<QuoteResponse2>) alike.
 */
class ResultErrorListener<T> constructor(val cont: Continuation<Resource<T>>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError?) {
        // e may be null here, so the error Resource can carry no cause.
        e?.printStackTrace()
        // Resumes normally with an error Resource and null data, so callers must check its state.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}
