/*
 * Wraps two Volley requests, one for banners and one for the category catalog, as suspend
 * functions and cold flows. Each flow first emits a loading resource holding an empty list, then
 * suspends until the request's success or error listener resumes it with a success or error
 * resource. Both requests go through one shared queue and read CookieStore.getCurrentGalleta()
 * when sent.
 */
package mx.com.lanlevo.core41.repos

import android.app.Application
import app.strings.StringVault
import com.android.volley.RequestQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.tv.mobile.ui.vod.model.BannerList
import mx.tv.mobile.ui.vod.model.CategoryList
import mx.talrolor.portal.onboarding.network.VodDetailRequest
import mx.talrolor.portal.onboarding.network.VodLookupRequest

class VodAPI(val context: Application) {

    /**
     * Built on first use, so the queue exists only once a request is made.
     */
    val mRequestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(context) }

    fun fetchResponseVodBanner():
            Flow<Resource<BannerList>> = flow {
        emit(Resource.loading(BannerList()))
        emit(getResponseVodBanner())
    }

    fun fetchCatalog():
            Flow<Resource<CategoryList>> = flow {
        emit(Resource.loading(CategoryList()))
        emit(getCatalog())
    }

    suspend fun getResponseVodBanner(): Resource<BannerList> {
        // Exactly one of the two listeners resumes the coroutine; if neither runs, the caller
        // stays suspended.
        return suspendCoroutine { continuation ->
            mRequestQueue.add(
                VodDetailRequest(
                    CookieStore.getCurrentGalleta(),
                    { continuation.resume(Resource.success(it)) },
                    { continuation.resume(Resource.error(it, null)) }
                )
            )
        }
    }

    suspend fun getCatalog(): Resource<CategoryList> {
        return suspendCoroutine { continuation ->
            val request = VodLookupRequest(
                CookieStore.getCurrentGalleta(),
                { continuation.resume(Resource.success(it)) },
                { continuation.resume(Resource.error(it, null)) }
            )
            // A tag lets Volley's cancelAll target this request; the banner request carries none.
            request.tag = StringVault.decryptSafe("113815")
            mRequestQueue.add(request)
        }
    }
}
