/*
 * Bridges a Volley error callback to a suspended coroutine, resuming it with an error Resource
 * that holds the VolleyError and no data.
 */
package app.peltarex

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core4.vod.model.ResponseVod
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class VodCatalogErrorListener(private val continuation: Continuation<Resource<ResponseVod>>): Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) = continuation.resume(Resource.error<ResponseVod>(volleyError, null))
}
