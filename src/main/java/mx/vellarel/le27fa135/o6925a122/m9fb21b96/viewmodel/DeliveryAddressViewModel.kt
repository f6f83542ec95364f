/*
 * Holds the state for picking a delivery address and booking a service date, as Compose state that
 * screens read and write. Typed text goes through predictAddress to the address service, whose
 * handler gets this view model. Geocoder lookups store a match in predictedTPDeliveryAddress,
 * which checkCoverage, getPredictedLocation and confirmServiceDate then read. Schedule repository
 * calls return flows, which are collected in viewModelScope by handler objects that are given this
 * view model. The handleResponse and handleData overloads store their results in observable
 * fields. confirmServiceDate needs availability loaded by checkAvailability and a predicted
 * address already set.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.strings.StringVault

import com.google.gson.Gson

import java.io.IOException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import mx.talrolor.onboarding.AppConstants
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult
import mx.talrolor.client.feature.address.model.SubscriptionData
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.delivery.webservices.address.Country
import mx.com.lanlevo.core41.delivery.webservices.address.FoodAddressManagerAPI
import mx.com.lanlevo.core41.delivery.webservices.address.Region
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

import org.apache.commons.lang3.StringUtils

class DeliveryAddressViewModel(application: Application) : AndroidViewModel(application) {
    private val addressAPI: FoodAddressManagerAPI = FoodAddressManagerAPI(application)
    private val relocationAPI: DeliveryScheduleRepository = DeliveryScheduleRepository(application)
    /**
     * One flag shared by predictionLookupFlag and placeDetailPending: both getters return this
     * same instance, so a change made through either name is seen through the other.
     */
    private val updatingLocation: AtomicBoolean = AtomicBoolean(false)
    private val geocoder = Geocoder(application, Locale.getDefault())
    /**
     * Cluster key sent by checkAvailability; loadCluster replaces it, so call that first when a
     * specific cluster is needed.
     */
    private var cluster = StringVault.decryptSafe("119544")
    /**
     * Rebuilt by confirmServiceDate from the chosen day plus a shift label.
     */
    var dateTime by mutableStateOf(StringVault.decryptSafe("119545"))

    /**
     * STATES
     */
    // Default value for the current location
    private val totalPlay = GeoPoint2(19.335425778196345, -99.19815544150676)
    /**
     * Passed as the last argument of the repository call in confirmServiceDate.
     */
    val sameAddress: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Single backing state behind serviceState, stateLiveData and resultLiveData, so a write
     * through any of them is seen by all; setIdleState resets it to Empty.
     */
    private val _serviceState: MutableState<RequestResult> = mutableStateOf(RequestResult.Empty)
    val serviceState: State<RequestResult>
        get() = _serviceState
    val contactNumber = mutableStateOf(StringVault.decryptSafe("119545"))
    val contactName = mutableStateOf(StringVault.decryptSafe("119545"))
    val currentAddress = mutableStateOf(StringVault.decryptSafe("119545"))
    val billingAddress = mutableStateOf(StringVault.decryptSafe("119545"))
    val street1 = mutableStateOf(StringVault.decryptSafe("119545"))
    val street2 = mutableStateOf(StringVault.decryptSafe("119545"))
    val interiorNumber = mutableStateOf(StringVault.decryptSafe("119545"))
    var searchZipCode by mutableStateOf(StringVault.decryptSafe("119545"))
    /**
     * The list object is never replaced here; clearCurrentAddress empties it in place.
     */
    val predictedAddressList: SnapshotStateList<GooglePlacePrediction> by mutableStateOf(
        mutableStateListOf()
    )

    /**
     * Starts at the default point and is moved by setMapPosition, setCurrentLocation and
     * getAddressFromLatLng; getPredictedLocation falls back to it.
     */
    var currentLocation: GeoPoint2 by mutableStateOf(totalPlay)
    var requestVerificationCodeResponse: SubscriptionData by mutableStateOf(SubscriptionData())
    var availability: CalendarWeek by mutableStateOf(CalendarWeek())
    private val selectedLocation: GeoPoint2 by mutableStateOf(totalPlay)
    /**
     * Sent as the location argument of predictAddress; the setters write it as latitude and
     * longitude joined by a comma, for example 19.33,-99.19.
     */
    var currentLocationString: String by mutableStateOf(StringVault.decryptSafe("119546"))
    /**
     * Set by getAddress and getAddressWithinZipCode when the geocoder finds a match, and reset to
     * null by clearCurrentAddress; checkCoverage does nothing while it is null, and
     * confirmServiceDate needs it non-null.
     */
    val predictedTPDeliveryAddress: MutableState<TPDeliveryAddress?> = mutableStateOf(null)
    var scheduleServiceConfirmation: ServiceOrderResult by mutableStateOf(ServiceOrderResult())

    /** The state the result handlers publish: the one the screens read as serviceState. */
    val stateLiveData: MutableState<RequestResult>
        get() = _serviceState
    val resultLiveData: MutableState<RequestResult>
        get() = _serviceState

    /** Set while a place detail is requested for the first prediction, so only one runs at once. */
    val predictionLookupFlag: AtomicBoolean
        get() = updatingLocation
    val placeDetailPending: AtomicBoolean
        get() = updatingLocation

    /** The address and places service the prediction handlers ask for place details. */
    internal val addressManagerApi: FoodAddressManagerAPI
        get() = addressAPI
    internal val placesService: FoodAddressManagerAPI
        get() = addressAPI

    fun loadCluster(cluster: String) {
        this.cluster = cluster
    }

    /**
     * Overloaded by parameter type, so Kotlin picks this one for a SubscriptionData and the next
     * for a CalendarWeek; each only replaces the observable field.
     */
    fun handleResponse(data: SubscriptionData) {
        requestVerificationCodeResponse = data
    }

    fun handleResponse(response: CalendarWeek) {
        availability = response
    }

    fun handleData(data: ServiceOrderResult) {
        scheduleServiceConfirmation = data
    }

    fun setMapPosition(position: GeoPoint2) {
        currentLocation = position
    }

    /** Looks up the predictions of the typed address; the first one becomes the predicted address. */
    fun checkAddressCoverage(address: String) = predictAddress(address)

    /**
     * Same as checkAddressCoverage: both forward to predictAddress with the default radius and no
     * callback.
     */
    fun fetchPredictions(address: String) = predictAddress(address)

    /**
     * Updates the point and its string form together so the next prediction search uses this
     * point; unlike getAddressFromLatLng, it starts no lookup.
     */
    fun setCurrentLocation(latitude: Double, longitude: Double) {
        currentLocation = GeoPoint2(latitude, longitude)
        currentLocationString = "$latitude,$longitude"
    }

    fun getAddressFromLatLng(latitude: Double, longitude: Double): String {
        // The service turns the coordinates into text first; location state is then updated so the
        // predictAddress call searches around these coordinates. The text is returned at once,
        // while predictions arrive later through the handler.
        val result = addressAPI.getPrettyAddressFromLatLng(latitude, longitude)
        currentLocation = GeoPoint2(latitude, longitude)
        currentLocationString = "$latitude,$longitude"
        predictAddress(result)
        return result
    }

    /**
     * Builds a delivery address from the first geocoder result for the coordinates
     * and stores it as the predicted address
     * @param latitude
     * @param longitude
     * @return TPDeliveryAddress
     */
    suspend fun getAddress(latitude: Double, longitude: Double): TPDeliveryAddress {
        val FLS = StringVault.decryptSafe("119556")
        var addresses: List<Address>? = null
        val tpAddress = TPDeliveryAddress()
        try {
            // Asks for at most one result; an IOException or IllegalStateException is logged and
            // handled as no match.
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            val info = e.message ?: StringVault.decryptSafe("119558")
            AppLogger.e(FLS, info)
            addresses = emptyList()
        } catch (exception: IllegalStateException) {
            val info = exception.message ?: StringVault.decryptSafe("119557")
            AppLogger.v(FLS, info)
            addresses = emptyList()
        }
        // With no match, the caller gets a fresh TPDeliveryAddress with none of these fields set,
        // and predictedTPDeliveryAddress keeps its earlier value.
        if (addresses != null && addresses.isNotEmpty()) {
            tpAddress.lat = latitude
            tpAddress.lng = longitude
            tpAddress.shippingAddress = true
            tpAddress.contactAddress = false
            tpAddress.billingAddress = false
            tpAddress.defaultAddress = false
            tpAddress.appartment = StringVault.decryptSafe("119559")
            val matchedAddress = addresses[0]
            val defalt = StringVault.decryptSafe("119560")
            // Each missing Address part falls back to the same default string, so these fields are
            // never null on this path.
            tpAddress.line1 = matchedAddress.getAddressLine(0) ?: defalt
            tpAddress.streetnumber = matchedAddress.getSubThoroughfare() ?: defalt
            tpAddress.streetname = matchedAddress.getThoroughfare() ?: defalt
            tpAddress.town = matchedAddress.getSubLocality() ?: defalt
            tpAddress.district
            tpAddress.postalCode = matchedAddress.getPostalCode() ?: defalt
            val country = Country()
            country.isoCode = matchedAddress.getCountryCode() ?: defalt
            tpAddress.country = country
            val region = Region()
            region.name = matchedAddress.getAdminArea() ?: defalt
            region.countryIso = matchedAddress.getCountryCode() ?: defalt
            tpAddress.region = region
            tpAddress.billingAddress = false
            predictedTPDeliveryAddress.value = tpAddress
        }
        return tpAddress
    }

    // Same as getAddress, but only geocoder results inside searchZipCode are used
    suspend fun getAddressWithinZipCode(latitude: Double, longitude: Double): TPDeliveryAddress {
        val FLS = StringVault.decryptSafe("119561")
        var addresses: List<Address>? = null
        val gson = Gson()
        val tpAddress = TPDeliveryAddress()
        try {
            // Asks for up to ten results and keeps only those whose postal code equals
            // searchZipCode exactly. For example, with three results where only the second
            // matches, the second is used. If getFromLocation returns null, addresses stays null
            // and the block below is skipped.
            addresses = geocoder.getFromLocation(latitude, longitude, 10)?.filter { address ->
                address.postalCode == searchZipCode
            }
        } catch (e: IOException) {
            val info = e.message ?: StringVault.decryptSafe("119563")
            AppLogger.e(FLS, info)
            addresses = emptyList()
        } catch (exception: IllegalStateException) {
            val info = exception.message ?: StringVault.decryptSafe("119562")
            AppLogger.v(FLS, info)
            addresses = emptyList()
        }
        if (addresses != null && addresses.isNotEmpty()) {
            tpAddress.lat = latitude
            tpAddress.lng = longitude
            tpAddress.shippingAddress = true
            tpAddress.contactAddress = false
            tpAddress.billingAddress = false
            tpAddress.defaultAddress = false
            tpAddress.appartment = StringVault.decryptSafe("119564")
            val matchedAddress = addresses[0]
            val defalt = StringVault.decryptSafe("119565")
            tpAddress.line1 = matchedAddress.getAddressLine(0) ?: defalt
            tpAddress.streetnumber = matchedAddress.getSubThoroughfare() ?: defalt
            tpAddress.streetname = matchedAddress.getThoroughfare() ?: defalt
            tpAddress.town = matchedAddress.getSubLocality() ?: defalt
            tpAddress.district
            tpAddress.postalCode = matchedAddress.getPostalCode() ?: defalt
            val country = Country()
            country.isoCode = matchedAddress.getCountryCode() ?: defalt
            tpAddress.country = country
            val region = Region()
            region.name = matchedAddress.getAdminArea() ?: defalt
            region.countryIso = matchedAddress.getCountryCode() ?: defalt
            tpAddress.region = region
            tpAddress.billingAddress = false
            predictedTPDeliveryAddress.value = tpAddress
        }
        // Logs the address as JSON whether a match was found or not.
        AppLogger.e(StringVault.decryptSafe("119566"), gson.toJson(tpAddress))
        return tpAddress
    }

    /**
     * Gets the prediction details on Kotlin coroutines
     * @param placeId
     */
    suspend fun getPlaceDetail(placeId: String?): TPDeliveryAddress {
        // Suspends the caller until the continuation handed to PlaceDetailResumer is resumed; a
        // null placeId is sent as an empty string.
        return suspendCoroutine {
            addressAPI.getPlaceDetail(placeId.orEmpty(), PlaceDetailResumer(it))
        }
    }

    /**
     * Requests address predictions for the given text around the current location
     * @param address
     * @param callbackFromSuspend
     */
    fun predictAddress(
        address: String,
        radius: String = StringVault.decryptSafe("119547"),
        callbackFromSuspend: (() -> Unit)? = null
    ) {
        // The result is not returned here; the handler receives this view model and the optional
        // callback, and predictions reach the state through it.
        addressAPI.searchAddress(
            address,
            currentLocationString,
            radius,
            PredictionListHandler(callbackFromSuspend, this)
        )
    }

    fun predictLocationAndAddressWithinZipCode(
        zipCode: String,
        callbackFromSuspend: (() -> Unit)? = null
    ) {
        // The zip code is URL-encoded before it goes to the service, while the handler keeps the
        // raw value.
        addressAPI.searchAddressWithDetail(
            URLEncoder.encode(zipCode, StringVault.decryptSafe("119570")),
            PredictionsHandler(callbackFromSuspend, zipCode, this)
        )
    }

    fun checkCoverage() {
        // Uses the predicted address's coordinates rather than currentLocation, and does nothing
        // when no address has been predicted.
        predictedTPDeliveryAddress.value?.let {
            viewModelScope.launch {
                val result =
                    relocationAPI.getAddressFesiability(
                        it.lat,
                        it.lng
                    )
                // collectLatest cancels the handler's work on an earlier value when a newer value
                // is emitted; collection stops when viewModelScope is cancelled.
                result.collectLatest(ClusterStateHandler(this@DeliveryAddressViewModel))
            }
        }
    }

    fun setIdleState() {
        _serviceState.value = RequestResult.Empty
    }

    /**
     * Clears the suggestions, the typed text and the predicted address together, so
     * getPredictedLocation falls back to currentLocation afterwards.
     */
    fun clearCurrentAddress() {
        predictedAddressList.clear()
        currentAddress.value = StringVault.decryptSafe("119548")
        predictedTPDeliveryAddress.value = null
    }

    fun requestVerificationCode(currentResponse: SubscriptionData?) {
        viewModelScope.launch {
            val result = relocationAPI.requestVerificationCode(currentResponse)
            result.collectLatest(ResponseStateHandler(this@DeliveryAddressViewModel))
        }
    }

    fun checkAvailability() {
        viewModelScope.launch {
            // cluster is read when the coroutine runs, so a loadCluster call made before this
            // point is what gets sent.
            val result = relocationAPI.checkAvailability(cluster)
            result.collectLatest(AddressResultObserver(this@DeliveryAddressViewModel))
        }
    }

    fun confirmServiceDate(selectedIndex: Int, selectedShift: Int) {
        AppLogger.v(StringVault.decryptSafe("119549"), StringVault.decryptSafe("119550"))
        // Parses the chosen day's date with one pattern, then reformats it with a second pattern
        // in the Mexican locale. selectedIndex must be a valid index into availability.dia, and
        // parse throws ParseException when the text does not fit the pattern.
        val format = SimpleDateFormat(StringVault.decryptSafe("119551"))
        val date: Date = format.parse(availability.dia.get(selectedIndex).fecha)
        val formatter: DateFormat = SimpleDateFormat(
            StringVault.decryptSafe("119553"),
            AppConstants.LOCALE_MX
        )
        // Capitalizes the first letter of the formatted date, then appends one label for shift 0
        // and the other label for any other shift value.
        dateTime = StringUtils.capitalize(formatter.format(date)) + if (selectedShift == 0) {
            StringVault.decryptSafe("119554")
        } else {
            StringVault.decryptSafe("119555")
        }
        viewModelScope.launch {
            val result = relocationAPI.confirmServiceDate(
                availability,
                selectedIndex,
                selectedShift,
                predictedTPDeliveryAddress.value!!,
                street1.value,
                street2.value,
                interiorNumber.value,
                sameAddress.value
            )
            result.collectLatest(AddressDataObserver(this@DeliveryAddressViewModel))
        }
    }


    /**
     * Returns the predicted address's coordinates when one is set; otherwise returns
     * currentLocation, which starts at the default point.
     */
    fun getPredictedLocation(): GeoPoint2 {
        var currentLocationToSet: GeoPoint2
        predictedTPDeliveryAddress.value?.let {
            currentLocationToSet = GeoPoint2(it.lat, it.lng)
        } ?: run {
            currentLocationToSet = currentLocation
        }
        return currentLocationToSet
    }
}
