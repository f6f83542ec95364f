/*
 * Wraps three HTTP calls as cold Flows, each emitting a loading Resource with an empty placeholder
 * and then one success or error Resource. Each flow suspends in a private helper until a Volley
 * callback resumes it. The price and locations calls post a Gson-built JSON body carrying the
 * session from CookieStore, while the terms call is a plain GET. Nothing is sent until a flow is
 * collected, and each collection sends a fresh request.
 */
package mx.com.braretro.onboarding.galvador.vm

import android.app.Application
import android.util.Base64
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.melberio.activation.model.BaseRequest
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.talrolor.core.onboarding.wifi.model.ClusterMarker
import mx.talrolor.core.onboarding.wifi.model.PriceInfo
import mx.talrolor.core.onboarding.wifi.model.SessionInfo
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

/**
 * The application context is only used to build a new Volley request queue for every call.
 */
class WifiRepository(val context: Application) {

    /**
     * Gson skips null fields by default, so unset properties are left out of the JSON, and the
     * session field inherited from BaseRequest is filled in by getLocations.
     */
    data class LocationsRequest(
        @SerializedName("types")
        val types: ArrayList<Int>? = null,
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null
    ) : BaseRequest()

    fun fetchTermsAndConditions() = flow {
        emit(Resource.loading(String()))
        emit(getTermsAndConditions())
    }

    /**
     * The coordinates are read from currentLoc before suspending and passed on as plain doubles.
     */
    fun fetchLocations(currentLoc: GeoPoint2) = flow {
        emit(Resource.loading(arrayListOf<ClusterMarker>()))
        val latLng = currentLoc.latLng
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        emit(getLocations(latitude, longitude))
    }

    fun fetchGalvaDorPrice() = flow {
        emit(Resource.loading(PriceInfo()))
        emit(getGalvaDorPrice())
    }

    /**
     * The coroutine resumes exactly once, from either the success or the error listener, and an
     * error is paired with an empty PriceInfo, so the data slot is never null.
     */
    private suspend fun getGalvaDorPrice(): Resource<PriceInfo> = suspendCoroutine {
        val body = SessionInfo().apply {
            session = CookieStore.getCurrentGalleta()
            alias = StringVault.decrypt("99681")
        }
        val request = GsonRequest(
            SC.getString(R.string.billing__get_bundle_url),
            Gson().toJson(body),
            PriceInfo::class.java,
            null,
            { response ->
                it.resume(Resource.success(response))
            },
            { error ->
                it.resume(Resource.error(error, PriceInfo()))
            }
        )
        // Because suspendCoroutine is not cancellable, cancelling the collector leaves this
        // coroutine waiting until Volley calls back.
        VolleyUtils.newRequestQueue(context).add(request)
    }

    private suspend fun getTermsAndConditions(): Resource<String> = suspendCoroutine {
        val request = StringRequest(
            Request.Method.GET,
            SC.getString(R.string.totalplay_wifi__terms_url),
            { response ->
                // The response body is passed on Base64-encoded
                val htmlBytes = response.toByteArray(Charsets.ISO_8859_1)
                // ISO-8859-1 turns each char from 0 to 255 into one byte, so "é" (U+00E9) becomes
                // byte 0xE9. Base64.DEFAULT also inserts line breaks into the output.
                val encodeString = Base64.encodeToString(htmlBytes, Base64.DEFAULT)
                it.resume(Resource.success(encodeString))
            }, { error ->
                it.resume(Resource.error(error, String()))
            }
        )
        VolleyUtils.newRequestQueue(context).add(request)
    }

    /**
     * The types and total values sent in the body are fixed here, and only the position varies
     * between calls.
     */
    private suspend fun getLocations(latitude: Double, longitude: Double): Resource<ArrayList<ClusterMarker>> =
        suspendCoroutine { continuation ->
            val body = LocationsRequest(
                types = arrayListOf(1, 2, 3),
                total = 2000,
                latitude = latitude,
                longitude = longitude
            ).apply {
                session = CookieStore.getCurrentGalleta()
            }
            val request = GsonRequest(
                SC.getString(R.string.totalplay_wifi__get_locations_url),
                Gson().toJson(body),
                Array<ClusterMarker>::class.java,
                null,
                { response ->
                    val list = arrayListOf<ClusterMarker>()
                    // Gson parses the body into an array, which is copied into an ArrayList to
                    // match the declared return type.
                    list.addAll(response)
                    continuation.resume(Resource.success(list))
                },
                { error ->
                    continuation.resume(Resource.error(error, arrayListOf()))
                }
            )
            VolleyUtils.newRequestQueue(context).add(request)
        }

}
