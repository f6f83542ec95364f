/*
 * Ends a failed request by resuming the waiting coroutine with a Resource error that carries the
 * Volley error and no string.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource

internal class ResultDataErrorListener(
    private val cont: Continuation<Resource<String?>>,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The null cast types Resource.error as a nullable string.
        cont.resume(Resource.error(error, null as String?))
    }
}
