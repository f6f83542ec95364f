package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class StringErrorListener (private val cont: Continuation<Resource<String>>): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        // Nothing is logged, and a null error throws before the continuation resumes.
        cont.resume(Resource.error(error!!, null))
    }
}
