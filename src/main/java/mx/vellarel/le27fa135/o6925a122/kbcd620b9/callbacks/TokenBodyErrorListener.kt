package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource

class TokenBodyErrorListener(
    private val cont: Continuation<Resource<TokenBody>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Resumes with null data. Callers must handle the error Resource, since the exception is
        // not rethrown.
        cont.resume(Resource.error(e, null))
    }

}
