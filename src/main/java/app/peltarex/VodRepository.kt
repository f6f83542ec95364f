/*
 * Loads the catalog and the banner through one shared Volley queue and exposes each as a cold
 * Flow, so every collection sends a new request. Each await method suspends the caller and queues
 * a request carrying the session cookie. It hands the continuation to a success listener and an
 * error listener, and the Volley callback then resumes the coroutine with a Resource.
 */
package app.peltarex

import android.app.Application
import request.BannerRequest
import request.CatalogRequest
import app.session.CookieStore
import com.android.volley.RequestQueue
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.lanlevo.core4.vod.model.ResponseVod
import mx.com.lanlevo.core4.vod.model.ResponseVodBanner
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.VolleyUtils

class VodRepository(context: Application) {
    val application = context
    /**
     * Built on the first request, so constructing the repository creates no queue.
     */
    val requestQueue: RequestQueue by lazy {
        VolleyUtils.createRequestQueue(application)
    }

    suspend fun awaitCatalog(): Resource<ResponseVod> = suspendCoroutine {
        val request = CatalogRequest(
            CookieStore.getSessionCookie(),
            VodCatalogSuccessListener(it),
            VodCatalogErrorListener(it))
            .apply { tag = "vodCatalogRequest" }
        requestQueue.add(request)
    }

    suspend fun awaitBanner(): Resource<ResponseVodBanner> = suspendCoroutine {
        val request = BannerRequest(
            CookieStore.getSessionCookie(),
            VodBannerSuccessListener(it),
            VodBannerErrorListener(it))
        requestQueue.add(request)
    }

    fun fetchCatalog(): Flow<Resource<ResponseVod>> = flow {
        // A loading Resource with an empty placeholder is emitted first, then the suspended result
        // once Volley answers.
        emit(Resource.loading(ResponseVod()))
        emit(awaitCatalog())
    }

    fun fetchResponseVodBanner(): Flow<Resource<ResponseVodBanner>> = flow {
        emit(Resource.loading(ResponseVodBanner()))
        emit(awaitBanner())
    }
}
