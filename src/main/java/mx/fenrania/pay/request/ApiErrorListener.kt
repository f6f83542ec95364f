/*
 * Turns a Volley error callback into the result of a suspended coroutine, which resumes with a
 * failed Resource that carries the VolleyError and no data.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact

class ApiErrorListener (private val cont: Continuation<Resource<UserContact>>): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        // A Continuation may be resumed only once, so each instance can serve a single request.
        cont.resume(Resource.error(error!!, null))
    }
}
