/*
 * Provides address lookups. Subclasses supply the stored-address operations, while the shared code
 * queries the Google Places autocomplete and details web services and the platform Geocoder.
 * Network calls share one lazily built Volley queue and report only through callbacks; the reverse
 * geocode alone answers synchronously. searchAddressWithDetail chains the others, issuing one
 * details request per autocomplete prediction and waiting for all of them. The user id is read
 * from the selected profile once, at construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import android.app.Application
import android.location.Geocoder
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.StringRequest
import mx.com.lanlevo.volley.VolleyUtils
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

abstract class AddressManagerAPI(
        val context: Application
) {
    val gson = Gson()
    private val authManager by lazy { AuthManager.getInstance() }
    val mRequestQueue by lazy { VolleyUtils.createRequestQueue(context) }
    val idUser: String = ProfilePrefs.getPerfilSeleccionado().profileVO.account

    abstract fun getAddresses(listener: (Resource<List<TPDeliveryAddress>>) -> Unit)

    abstract fun saveAddress(address: TPDeliveryAddress, listener: (TPDeliveryAddress?) -> Unit)

    abstract fun deleteAddress(addressId: String, listener: (Int) -> Unit)

    /**
     * Looks up a single place; the listener gets the parsed result, or null when the request
     * fails.
     */
    fun getPlaceDetail(placeId: String, listener: (PlaceDetail?) -> Unit) {
        val params = StringBuilder()
        params.append("place_id=$placeId")
        params.append("&key=${context.resources.getString(R.string.google_maps_key)}")
        // The API key is left out of the log
        context.logd("POST https://maps.googleapis.com/maps/api/place/details/json?place_id=$placeId")
        val request = StringRequest(
                "https://maps.googleapis.com/maps/api/place/details/json?$params",
                null,
                Response.Listener { result: String ->
                    context.logd(result)
                    val place = gson.fromJson(result, PlaceDetailsResponse::class.java).result
                    listener.invoke(place)
                },
                Response.ErrorListener { error: VolleyError ->
                    context.logd("Error al intentar recuperar direcciones de total play: ${error.message}")
                    listener.invoke(null)
                })
        // Shares the autocomplete tag, so cancelling that tag also drops pending detail lookups.
        request.tag = "PREDICTION_ADDRESS"
        mRequestQueue.add(request)
    }

    /**
     * Asks the Geocoder for at most one match and returns its first address line, or an empty
     * string when there is no match or the lookup throws IOException.
     */
    fun getPrettyAddressFromLatLng(latitude: Double, longitude: Double): String {
        var prettyAddress = ""
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            prettyAddress = addresses?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: IOException) {
            context.logd("Error trying to get pretty address:${e.message}")
        }
        return prettyAddress
    }

    /**
     * Delegates with a fixed location bias and a radius of 1000.
     */
    fun searchAddress(textKey: String, listener: ((List<GooglePlacePrediction>) -> Unit)? = null) =
            searchAddress(textKey, "19.4900437,-99.1788312", "1000", listener)

    /**
     * Only the input text is URL-encoded here; location and radius go into the query exactly as
     * given. Results are limited to Mexico and returned in Spanish.
     */
    fun searchAddress(textKey: String, location: String, radius: String, listener: ((List<GooglePlacePrediction>) -> Unit)? = null) {
        val params = StringBuilder()
        params.append("input=${URLEncoder.encode(textKey, "UTF-8")}")
        params.append("&location=$location")
        params.append("&radius=$radius")
        params.append("&language=es")
        params.append("&components=country:mx")
        params.append("&key=${context.resources.getString(R.string.google_maps_key)}")
        val request = StringRequest("https://maps.googleapis.com/maps/api/place/autocomplete/json?$params",
                null,
                Response.Listener { result: String ->
                    val prediction = gson.fromJson(result, GooglePredictionsResponse::class.java).predictions
                    // A missing predictions array becomes an empty list, so the listener never
                    // receives null.
                    val predictions = prediction?.toList() ?: arrayListOf<GooglePlacePrediction>()
                    listener?.invoke(predictions)
                }, Response.ErrorListener { error: VolleyError ->
            context.logd("Error al intentar recuperar el autocomplete de google place: ${error.message}")
            listener?.invoke(arrayListOf())
        })
        request.tag = "PREDICTION_ADDRESS"
        mRequestQueue.add(request)

    }

    /**
     * Autocomplete for a text that the caller has already URL-encoded (a zip code), with no location
     * bias. Each prediction gets its detail ([GooglePlacePrediction.placeDetail], null when its
     * request fails); the listener gets the list once every detail has answered, an empty list on
     * an error or when nothing matches.
     */
    fun searchAddressWithDetail(encodedText: String, listener: (List<GooglePlacePrediction>) -> Unit) {
        val params = "input=$encodedText&language=es&components=country:mx" +
                "&key=${context.resources.getString(R.string.google_maps_key)}"
        val request = StringRequest("https://maps.googleapis.com/maps/api/place/autocomplete/json?$params",
                null,
                Response.Listener { result: String ->
                    val predictions = gson.fromJson(result, GooglePredictionsResponse::class.java).predictions.orEmpty()
                    // pending counts the answers still owed, and the listener fires once, when it
                    // reaches zero. Example: three predictions, one without a place id, drop
                    // pending to 2 right away; the listener then runs after the second detail
                    // answers.
                    var pending = predictions.size
                    if (pending == 0) listener.invoke(predictions)
                    // Volley answers on the main thread, so the count needs no lock.
                    for (prediction in predictions) {
                        val placeId = prediction.placeId
                        if (placeId.isNullOrEmpty()) {
                            // A prediction without a place id still counts as answered, or pending
                            // could never reach zero.
                            if (--pending == 0) listener.invoke(predictions)
                            continue
                        }
                        getPlaceDetail(placeId) { detail ->
                            prediction.placeDetail = detail
                            if (--pending == 0) listener.invoke(predictions)
                        }
                    }
                }, Response.ErrorListener { error: VolleyError ->
            context.logd("Error al intentar recuperar el autocomplete de google place: ${error.message}")
            listener.invoke(arrayListOf())
        })
        request.tag = "PREDICTION_ADDRESS"
        mRequestQueue.add(request)
    }
}
