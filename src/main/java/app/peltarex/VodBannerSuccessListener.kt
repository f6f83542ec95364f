/*
 * Bridges a Volley success callback to a suspended coroutine: onResponse passes the possibly null
 * banner to deliverBanner, which resumes the continuation with a success Resource.
 */
package app.peltarex

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core4.vod.model.ResponseVodBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class VodBannerSuccessListener(private val continuation: Continuation<Resource<ResponseVodBanner>>): Response.Listener<ResponseVodBanner> {
    override fun onResponse(response: ResponseVodBanner?) = deliverBanner(response)
    fun deliverBanner(response: ResponseVodBanner?) { continuation.resume(Resource.success(response)) }
}
