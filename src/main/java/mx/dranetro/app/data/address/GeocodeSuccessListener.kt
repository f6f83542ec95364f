/*
 * When the geocode request succeeds, resumes the waiting coroutine with the parsed GeocodeResponse
 * wrapped as a Resource success.
 */
package mx.dranetro.app.data.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.dranetro.model.GeocodeResponse

internal class GeocodeSuccessListener<T>(
    private val cont: Continuation<Resource<GeocodeResponse>>,
) : Response.Listener<GeocodeResponse> {
    override fun onResponse(resp: GeocodeResponse) {
        cont.resume(Resource.success(resp))
    }
}
