/*
 * Turns three callback-based Volley requests into suspending calls and wraps each in a flow. Each
 * fetch method builds its request, adds it to a newly created request queue and suspends until one
 * of its two listeners resumes the continuation with a success or error Resource. The bundle and
 * locations requests post a JSON body carrying the current session cookie. The terms request is a
 * plain GET whose text is re-encoded as Base64.
 */
package galvador

import android.app.Application
import android.util.Base64
import app.session.CookieStore
import app.util.StringResources
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest
import mx.com.lanlevo.core4.wifitotalplay.model.BundleServiceResponse
import mx.com.lanlevo.core4.wifitotalplay.model.MyItem
import mx.com.lanlevo.core4.wifitotalplay.model.TotalplayWifiRequest
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

/**
 * Holds the Application only to create request queues; no other state is kept between calls.
 */
class GalvaDorAPI(context: Application) {
    private val application = context

    suspend fun fetchBundle(): Resource<BundleServiceResponse> {
        return suspendCoroutine<Resource<BundleServiceResponse>> { continuation ->
            val totalplayWifiRequest = TotalplayWifiRequest().apply {
                // The cookie is read on every call, so each request carries whatever the store
                // holds at that moment.
                session = CookieStore.getSessionCookie()
                alias = "TPWIFI"
            }

            val request = GsonRequest(
                StringResources.getString(R.string.billing__get_bundle_url),
                Gson().toJson(totalplayWifiRequest),
                BundleServiceResponse::class.java,
                null,
                BundleSuccessListener(continuation),
                BundleErrorListener(continuation)
            )
            // Adding the request sends it; the coroutine resumes only when BundleSuccessListener
            // or BundleErrorListener runs.
            VolleyUtils.createRequestQueue(application).add(request)
        }
    }

    suspend fun fetchLocationsByCoords(
        latitude: Double,
        longitude: Double
    ): Resource<ArrayList<MyItem>> {
        return suspendCoroutine<Resource<ArrayList<MyItem>>> { continuation ->
            val locationsRequest = LocationsRequest(
                types = arrayListOf(1, 2, 3), total = 2000, latitude = latitude,
                longitude = longitude
            ).apply {
                session = CookieStore.getSessionCookie()
            }
            // The response class is Array<MyItem> because a Class object for ArrayList<MyItem>
            // would lose its element type to erasure; LocationsSuccessListener copies the array
            // into the list callers expect.
            val request = GsonRequest(
                StringResources.getString(R.string.totalplay_wifi__get_locations_url),
                Gson().toJson(locationsRequest),
                Array<MyItem>::class.java,
                null,
                LocationsSuccessListener(continuation),
                LocationsErrorListener(continuation)
            )
            VolleyUtils.createRequestQueue(application).add(request)
        }
    }

    suspend fun fetchTerms(): Resource<String> {
        return suspendCoroutine<Resource<String>> { continuation ->
            val request = StringRequest(
                Request.Method.GET,
                StringResources.getString(R.string.totalplay_wifi__terms_url),
                TermsSuccessListener(continuation),
                TermsErrorListener(continuation)
            )
            VolleyUtils.createRequestQueue(application).add(request)
        }
    }

    data class LocationsRequest(
        @SerializedName("types") private val types: ArrayList<Int>? = null,
        @SerializedName("total") private val total: Int? = null,
        @SerializedName("latitude") private val latitude: Double? = null,
        @SerializedName("longitude") private val longitude: Double? = null
    ) :
        TotalPlayBaseRequest()

    class BundleSuccessListener(private val continuation: Continuation<Resource<BundleServiceResponse>>) :
        Response.Listener<BundleServiceResponse> {
        override fun onResponse(response: BundleServiceResponse) {
            handleSuccess(response)
        }

        fun handleSuccess(bundleServiceResponse: BundleServiceResponse) {
            continuation.resume(Resource.success(bundleServiceResponse))
        }

    }

    class BundleErrorListener(private val continuation: Continuation<Resource<BundleServiceResponse>>) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            // Pairs the VolleyError with an empty BundleServiceResponse, the same empty value
            // bundlePriceFlow emits while loading, so collectors always get a value of the
            // expected type.
            val result = Resource.error(error, BundleServiceResponse())
            continuation.resume(result)
        }
    }

    class LocationsSuccessListener(private val continuation: Continuation<Resource<ArrayList<MyItem>>>) :
        Response.Listener<Array<MyItem>> {
        override fun onResponse(response: Array<MyItem>) {
            handleSuccess(response)
        }

        @Suppress("NewApi")
        fun handleSuccess(response: Array<MyItem>) {
            // asList only wraps the array, so copying it gives an independent mutable ArrayList;
            // an empty array gives an empty list.
            val list = ArrayList(response.asList())
            continuation.resume(Resource.success(list))
        }

    }

    class LocationsErrorListener(private val continuation: Continuation<Resource<ArrayList<MyItem>>>) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            // On failure the result carries an empty list, matching the loading value in
            // locationsFlow.
            val result = Resource.error(error, ArrayList<MyItem>())
            continuation.resume(result)
        }
    }

    class TermsSuccessListener(private val continuation: Continuation<Resource<String>>) :
        Response.Listener<String> {
        override fun onResponse(response: String) {
            handleSuccess(response)
        }

        // The terms are handed on Base64-encoded
        fun handleSuccess(response: String){
            // The string is encoded back to its original Latin-1 bytes. Base64.DEFAULT wraps lines and adds a trailing
            // newline, so "abc" becomes "YWJj\n".
            val base64Pdf = Base64.encodeToString(response.toByteArray(Charsets.ISO_8859_1), Base64.DEFAULT)
            val result = Resource.success(base64Pdf)
            continuation.resume(result)
        }

    }

    class TermsErrorListener(private val continuation: Continuation<Resource<String>>) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            // The empty string matches the loading value emitted by termsFlow.
            val result = Resource.error(error, "")
            continuation.resume(result)
        }
    }

    // Each flow emits a loading state first, then the request's result
    fun bundlePriceFlow(): Flow<Resource<BundleServiceResponse>> = flow {
        emit(Resource.loading(BundleServiceResponse()))
        // Flows are cold, so each new collection sends a new request and reads the session cookie
        // again.
        emit(fetchBundle())
    }

    fun locationsFlow(currentLoc: GeoPoint2): Flow<Resource<ArrayList<MyItem>>> = flow {
        emit(Resource.loading(arrayListOf()))
        // The coordinates are read when the flow is collected, not when locationsFlow is called.
        emit(fetchLocationsByCoords(currentLoc.latLng.latitude, currentLoc.latLng.longitude))
    }

    fun termsFlow(): Flow<Resource<String>> = flow {
        emit(Resource.loading(""))
        emit(fetchTerms())
    }
}
