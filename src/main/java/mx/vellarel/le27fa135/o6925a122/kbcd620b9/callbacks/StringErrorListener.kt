/*
 * A Volley error listener that resumes a suspended string request with an error Resource. A null
 * error is passed on as given, with no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class StringErrorListener(
    private val cont: Continuation<Resource<String>>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        cont.resume(Resource.error(error, null))
    }
}
