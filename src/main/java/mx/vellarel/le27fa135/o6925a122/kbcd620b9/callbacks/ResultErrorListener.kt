package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.model.Resource

class ResultErrorListener constructor(val cont: Continuation<Resource<UserContact>?>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Resumes normally with an error Resource and null data, so callers must check its state.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}
