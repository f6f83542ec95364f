/*
 * Wraps each address, geocoding and place-lookup call in a cold Flow that emits a loading Resource
 * and then the outcome of one Volley request. Each public flow delegates to a private suspending
 * helper that builds the request, enqueues it on the shared queue and suspends until the success
 * or error listener resumes the continuation. Backend calls POST a Gson-serialized payload
 * carrying the account read at construction to auth.baseDomain plus a path, with one header.
 * Geocoding, search and place detail are GETs with a key taken from string resources. Nothing is
 * sent until a flow is collected, and every collection sends a fresh request.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import android.app.Application
import android.net.Uri

import app.strings.StringVault

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mx.talrolor.onboarding.RetryPolicies
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.garrobex.core.location.R
import mx.dranetro.model.GeocodeResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PaymentRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CheckoutRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceDetailResponse as PlaceDetail
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceDetailResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressAction
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BrmAccount
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressActionRequest
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.synorio.display.EditMethod

/**
 * The account in user is captured once when the repository is created, so every payload built by
 * this instance carries that same value.
 */
class AddressRepository(val context: Application) {

    /**
     * One queue per repository instance, and every request below is added to it.
     */
    private val mRequestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)
    private val auth = SessionManager(context)
    /**
     * Backend requests and the search request share this tag, so Volley's cancelAll(tag) would
     * reach them as a group. Geocoding and place detail set their own tags.
     */
    private val TAG = StringVault.decryptSafe("128040")
    private val gson =  Gson()
    private val user = ProfilePrefs.perfilSeleccionado.profileVO.account


    /**
     * A collector sees exactly two values: Resource.loading(null) first, then the success or error
     * Resource once the request completes.
     */
    fun getAllAddress() = flow {
        emit(Resource.loading<AddressListResponse>(null))
        emit(getAllAddressSync())
    }

    fun getDefaultAddress() = flow {
        emit(Resource.loading<AddressLookupResult>(null))
        emit(getDefaultAddressSync())
    }

    fun deleteAddress(addressId:String) = flow {
        emit(Resource.loading<ResultStatus>(null))
        emit(deleteAddressSync(addressId))
    }

    fun setDefaultAddress(addressId:String) = flow {
        emit(Resource.loading<ResultStatus>(null))
        emit(setDefaultAddressSync(addressId))
    }

    fun updateAddress(newAddress: DeliveryAddress) = flow {
        emit(Resource.loading<ResultStatus>(null))
        emit(updateAddressSync(newAddress))
    }

    fun addAddress(newAddress: DeliveryAddress) = flow {
        emit(Resource.loading<ResultStatus>(null))
        emit(addAddressSync(newAddress))
    }

    fun CrudAddress(actionRequest: AddressActionRequest) = flow {
        emit(Resource.loading<AddressListResponse> (null))
        emit(crudAddressSync (actionRequest))
    }

    /**
     * Unlike the other flows this emits no loading value, so collectors receive only the final
     * Resource.
     */
    fun getGeoCoding(
        lat: Double,
        lon: Double
    ): Flow<Resource<GeocodeResponse>> = flow {
        emit(getGeoCodingSync(lat,lon))
    }

    fun searchAddressGoogle(textSearched: String): Flow<Resource<PredictionResponse>> =  flow {
        emit(Resource.loading<PredictionResponse>(null))
        // Both optional arguments are supplied here, so the defaults declared on searchAddressSync
        // are not used on this path.
        emit(searchAddressSync( textSearched , StringVault.decryptSafe("127999") , StringVault.decryptSafe("128000")))
    }

    /**
     * Emits loading, then the Resource from the public getPlaceDetailSync, which callers can also
     * await directly without the loading step.
     */
    fun getPlaceDetail( placeID : String): Flow<Resource<out PlaceDetail>> = flow {
        emit(Resource.loading<PlaceDetail>(null))
        emit(getPlaceDetailSync( placeID ))
    }


    /* ------------- Requests --------------- */
    /* ------------- Requests --------------- */
    /* ------------- Requests --------------- */

    private suspend fun getAllAddressSync(): Resource<AddressListResponse> = suspendCoroutine { cont ->

        val mListener = Response.Listener<AddressListResponse> { cont.resume(Resource.success(it)) }
        // Volley calls one of the two listeners per request, so the continuation is resumed once,
        // with data on success or with the VolleyError and null data on failure.
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
        val url = auth.baseDomain + StringVault.decryptSafe("128053")
        // The request body is only the account wrapped in BrmAccount, serialized to JSON on the
        // next lines.
        val datao =  BrmAccount(user)
        val headers = LinkedHashMap<String, String>()
        headers.put(StringVault.decryptSafe("128054"), StringVault.decryptSafe("128055"))


        // The JSON string is the POST body and AddressListResponse is the class GsonRequest is
        // given for the response.
        val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), AddressListResponse::class.java,  headers, mListener, mErrorListener )
        gsonRequest.setTag(TAG)
        // All requests here share the same retry policy object, so changing it affects every call
        // in this class.
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)

    }

    /**
     * Same flow as getAllAddressSync but with another endpoint path and header pair, and
     * AddressLookupResult as the response class.
     */
    private suspend fun getDefaultAddressSync(): Resource<AddressLookupResult> = suspendCoroutine { cont ->

        val mListener = Response.Listener<AddressLookupResult> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
        val url = auth.baseDomain + StringVault.decryptSafe("128056")

        val datao =  BrmAccount(user)
        val headers = LinkedHashMap<String, String>()
        headers.put(StringVault.decryptSafe("128057"), StringVault.decryptSafe("128058"))


        val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), AddressLookupResult::class.java,  headers, mListener, mErrorListener )
        gsonRequest.setTag(TAG)
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)

    }

    private suspend fun deleteAddressSync( addressId: String): Resource<ResultStatus> = suspendCoroutine { cont ->

        val mListener = Response.Listener<ResultStatus> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
        val url = auth.baseDomain+ StringVault.decryptSafe("128050")
        // Only the id is set on the DeliveryAddress, so the address is identified by id alone and
        // the other fields keep their defaults.
        val datao =  AddressAction(address = DeliveryAddress(
            id =  addressId
        ) )
        val headers = LinkedHashMap<String, String>()
        headers.put(StringVault.decryptSafe("128051"), StringVault.decryptSafe("128052"))

        val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), ResultStatus::class.java,  headers, mListener, mErrorListener )
        gsonRequest.setTag(TAG)
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }

    /**
     * The geoid parameter receives the addressId passed to setDefaultAddress.
     */
    private suspend fun setDefaultAddressSync(geoid: String): Resource<ResultStatus> = suspendCoroutine { cont ->

        val mListener = Response.Listener<ResultStatus> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
        val url = auth.baseDomain + StringVault.decryptSafe("128067")
        // Unlike deleteAddressSync, this payload also carries the account next to the id-only
        // address.
        val datao =  CheckoutRequest( DeliveryAddress(
            id =  geoid
        ), cuentabrm =  user)

        val headers = LinkedHashMap<String, String>()
        headers.put(StringVault.decryptSafe("128068"), StringVault.decryptSafe("128069"))


        val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), ResultStatus::class.java,  headers, mListener, mErrorListener )
        gsonRequest.setTag(TAG)
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }

    /**
     * Validation runs before any request is built.
     */
    private suspend fun updateAddressSync(newAddress: DeliveryAddress?): Resource<ResultStatus> = suspendCoroutine { cont ->
        val isValidaAddres = newAddress?.country_code?.contains( StringVault.decryptSafe("128070") , ignoreCase = true )
        // A null address or a null country_code makes this value null, which counts as invalid.
        // A missing code, or one that does not contain the expected text, returns the error
        // Resource, and in that case no request is sent.
        if (isValidaAddres != true) {
            // The error Resource wraps a locally built VolleyError, so collectors handle a
            // rejected address the same way as a network failure.
            cont.resume(     Resource.error( VolleyError(StringVault.decryptSafe("128071")), null ) )
        } else {

            val mListener = Response.Listener<ResultStatus> { cont.resume(Resource.success(it)) }
            val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
            val url = auth.baseDomain + StringVault.decryptSafe("128072")
            // Reached only when country_code matched, so newAddress is non-null here.
            val datao =  CheckoutRequest(newAddress,cuentabrm =  user)
            val headers = LinkedHashMap<String, String>()
            headers.put(StringVault.decryptSafe("128073"), StringVault.decryptSafe("128074"))

            val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), ResultStatus::class.java,  headers, mListener, mErrorListener )
            gsonRequest.setTag(TAG)
            gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(gsonRequest)

        }
    }

    /**
     * Same country_code check as updateAddressSync. For example, a null country_code gives a null
     * check value, null != true, and the error Resource is returned without a request. Only the
     * payload type (PaymentRequest) and the endpoint differ.
     */
    private suspend fun addAddressSync(newAddress: DeliveryAddress?): Resource<ResultStatus> = suspendCoroutine { cont ->
        val isValidaAddres = newAddress?.country_code?.contains( StringVault.decryptSafe("128045") , ignoreCase = true )
        if (isValidaAddres != true) {
            cont.resume(     Resource.error( VolleyError(StringVault.decryptSafe("128046")), null ) )
        } else {

            val mListener = Response.Listener<ResultStatus> { cont.resume(Resource.success(it)) }
            val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
            val url = auth.baseDomain + StringVault.decryptSafe("128047")
            val datao =  PaymentRequest(newAddress, cuentabrm = user)
            val headers = LinkedHashMap<String, String>()
            headers.put(StringVault.decryptSafe("128048"), StringVault.decryptSafe("128049"))

            val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(datao), ResultStatus::class.java,  headers, mListener, mErrorListener )
            gsonRequest.setTag(TAG)
            gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            mRequestQueue.add(gsonRequest)

        }
    }

    /**
     * Sends one of two payloads from the AddressActionRequest and always expects an
     * AddressListResponse back.
     */
    private suspend fun crudAddressSync(actionRequest: AddressActionRequest): Resource<AddressListResponse> = suspendCoroutine { cont ->

        val mListener = Response.Listener<AddressListResponse> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }
        val url = auth.baseDomain + StringVault.decryptSafe("128041")

        // The request body depends on the action: update/delete/select use one payload, save/query the other
        val anyRequest = when( actionRequest.actionType){
            EditMethod.Seleccionar -> {
                // The assignment is skipped when updateAndDeleteRequest is null, but the !! on the
                // next line then throws a NullPointerException. That exception reaches the flow's
                // collector instead of arriving as an error Resource.
                actionRequest.updateAndDeleteRequest?.cuentabrm = user
                actionRequest.updateAndDeleteRequest!!.address?.defaul = StringVault.decryptSafe("128042")
                actionRequest.updateAndDeleteRequest
            }
            // The account is written into the caller's request object in place, so the object
            // passed to CrudAddress is changed by this call.
            EditMethod.Consultar, EditMethod.Guardar -> {
                actionRequest.addAndGetAddressRequest?.cuentabrm = user
                actionRequest.addAndGetAddressRequest
            }
            // Unlike Seleccionar, these actions leave address.defaul untouched and only attach the
            // account.
            EditMethod.Actualizar, EditMethod.Eliminar -> {
                actionRequest.updateAndDeleteRequest?.cuentabrm = user
                actionRequest.updateAndDeleteRequest
            }
            else -> {}
        }

        val headers = LinkedHashMap<String, String>()
        headers.put(StringVault.decryptSafe("128043"), StringVault.decryptSafe("128044"))


        val gsonRequest =  GsonRequest( Request.Method.POST, url, gson.toJson(anyRequest), AddressListResponse::class.java,  headers, mListener, mErrorListener )
        gsonRequest.setTag(TAG)
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }

    /**
     * Geocoding uses a plain GET with no body and no headers, unlike the backend POSTs above.
     */
    private suspend fun getGeoCodingSync(lat: Double, lon: Double):Resource<GeocodeResponse> = suspendCoroutine { cont ->

        val mListener = Response.Listener<GeocodeResponse> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }

        // Coordinates use Kotlin's Double.toString and are not URL-encoded. For example, lat 19.43
        // and lon -99.13 give "19.43,-99.13", followed by a fixed suffix.
        val sbParam = "${lat},${lon}" + StringVault.decryptSafe("128059")
        // The base URL and the key both come from string resources, and the key is appended last.
        val url = SC.getString(R.string.google_geocode_url) + sbParam + SC.getString(R.string.google_maps_key)

        val gsonRequest = GsonRequest(Request.Method.GET, url, null, GeocodeResponse::class.java, null, mListener, mErrorListener)
        // This tag differs from TAG, so cancelling by TAG leaves geocoding requests running.
        gsonRequest.tag = StringVault.decryptSafe("128060")
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)

    }

    /**
     * The defaults for lang and compont apply only when a caller omits them. searchAddressGoogle
     * passes both.
     */
    private suspend fun searchAddressSync(textSearched: String, lang: String = StringVault.decryptSafe("128065") , compont: String = StringVault.decryptSafe("128066") ):Resource<PredictionResponse> = suspendCoroutine { cont ->

        val mListener = Response.Listener<PredictionResponse> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }

        // Only the user's text goes through Uri.encode (for example, "calle 5" becomes
        // "calle%205"). lang, compont and the key are inserted as given.
        val sbParam = StringVault.decryptSafe("128061") + Uri.encode(textSearched) + StringVault.decryptSafe("128062") + lang + StringVault.decryptSafe("128063") + compont + StringVault.decryptSafe("128064") + SC.getString(R.string.google_maps_key)
        val url = SC.getString(R.string.google_autocomplete_url)

        // The base URL and the parameter string are joined with a literal "?", so the resource URL
        // must not already contain a query.
        val gsonRequest = GsonRequest(Request.Method.GET, "$url?$sbParam", null, PredictionResponse::class.java, null, mListener, mErrorListener)
        gsonRequest.tag = TAG
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }


    /**
     * Public and callable from any coroutine. It returns a single Resource and emits no loading
     * state.
     */
    suspend fun getPlaceDetailSync (place_id: String):Resource<PlaceDetail> = suspendCoroutine { cont ->

        val mListener = Response.Listener<PlaceDetailResponse> { cont.resume(Resource.success(it)) }
        val mErrorListener = Response.ErrorListener { cont.resume(Resource.error(it, null)) }

        val sbParam = StringVault.decryptSafe("128079") + place_id + StringVault.decryptSafe("128080") + SC.getString(R.string.google_maps_key)
        // Unlike geocoding and search, the base URL here comes from the string vault rather than a
        // string resource, while the key still comes from resources.
        val url = StringVault.decryptSafe("128081") + "?" + sbParam

        val gsonRequest = GsonRequest(Request.Method.GET, url, null, PlaceDetailResponse::class.java, null, mListener, mErrorListener)
        // Uses its own tag, distinct from both TAG and the geocoding tag.
        gsonRequest.tag = StringVault.decryptSafe("128082")
        gsonRequest.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy

        mRequestQueue.add(gsonRequest)
    }






}
