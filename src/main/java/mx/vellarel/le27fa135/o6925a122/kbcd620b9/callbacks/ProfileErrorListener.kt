/*
 * On a Volley failure, logs the stack trace and resumes a suspended ResultResponse request with an
 * error Resource. ProfileSuccessListener takes the same continuation type.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource

class ProfileErrorListener constructor(val cont: Continuation<Resource<ResultResponse>?>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The data in the Resource stays null here, so callers must check the status before
        // reading it.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}
