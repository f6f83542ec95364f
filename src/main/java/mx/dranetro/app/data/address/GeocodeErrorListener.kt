/*
 * Ends a failed geocode request by resuming the waiting coroutine with a Resource error that
 * carries the Volley error and no data.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.dranetro.model.GeocodeResponse

internal class GeocodeErrorListener(
    private val cont: Continuation<Resource<GeocodeResponse>>,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The null cast types Resource.error to match this continuation.
        cont.resume(Resource.error(error, null as GeocodeResponse?))
    }
}
