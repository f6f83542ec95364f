/*
 * Bridges a Volley success callback to a suspended coroutine: onResponse passes the possibly null
 * catalog to deliverVod, which resumes the continuation with a success Resource.
 */
package app.peltarex

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core4.vod.model.ResponseVod
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class VodCatalogSuccessListener(private val continuation: Continuation<Resource<ResponseVod>>): Response.Listener<ResponseVod> {
    override fun onResponse(response: ResponseVod?) = deliverVod(response)
    fun deliverVod(response: ResponseVod?) { continuation.resume(Resource.success(response)) }
}
