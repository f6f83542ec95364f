/*
 * Runs the relocation flow: pick an address, check its coverage, send and validate a verification
 * code, then book an installation date. An address reaches viewAddress by reverse geocoding, by
 * the first prediction of a text search, or by a place detail. getTopLineCoverage,
 * requestVerificationCode, validateCode and confirmServiceDate each collect an api flow into the
 * one shared coverageState, and uiStateView turns the latest result into a screen step. The calls
 * depend on earlier ones: coverage stores cluster, the verification response supplies the token
 * for validateCode, and the ServiceDay it returns is what confirmServiceDate indexes, together
 * with viewAddress.
 */
package app.relocation

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cash.ViewUtils
import app.location.Coordinates
import app.result.ApiResult
import app.util.AppLog
import app.util.StringResources
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken
import mx.com.lanlevo.core41.delivery.webservices.address.Country
import mx.com.lanlevo.core41.delivery.webservices.address.FoodAddressManagerAPI
import mx.com.lanlevo.core41.delivery.webservices.address.Region
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import mx.com.lanlevo.core5.relocation.model.RequestVerificationCodeResponse
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ViewModel del flujo de reubicación: dirección, cobertura, código de verificación y cita.
 */
class RelocationViewModel(
    app: Application
) : AndroidViewModel(app) {

    // ====== Repositorios ======
    private val api: RelocationApi = RelocationApi(app)
    /**
     * addressApi handles the pretty address, the place search and the place details, while api
     * runs the feasibility, code and scheduling flows.
     */
    private val addressApi: FoodAddressManagerAPI = FoodAddressManagerAPI(app)

    // ====== Constantes/estados base ======
    private val defaultLatLng = Coordinates(19.335425778196345, -99.19815544150676)

    // Geocoder
    private val geocoder = Geocoder(app, Locale.getDefault())

    // Cluster por defecto y estado actual
    private var cluster: String = "PEDREGAL"

    // ====== Estado (Compose) ======
    private var addressText = mutableStateOf("")
    /**
     * Starts true and is sent as the last argument of confirmServiceDate; the screens reach it as
     * sameAddressChecked.
     */
    val coveredFlag = mutableStateOf(true)
    /**
     * All four server flows write here, so only the latest emission of whichever flow ran last is
     * visible; uiStateView derives its value from it.
     */
    private var coverageState = mutableStateOf<ApiResult>(ApiResult.Idle)

    // Datos del formulario
    var name = mutableStateOf("")
    /**
     * Together with name, these holders are also exposed as contactInput/contactCellInput and
     * nameText/lastNameText, so the same state can be written from several places.
     */
    var last_name = mutableStateOf("")
    var start_date = mutableStateOf("")
    private var referenceText = mutableStateOf("")
    /**
     * startTime, endDate and endTime go to api.confirmServiceDate in that order; start_date is not
     * sent there.
     */
    var startTime = mutableStateOf("")
    var endDate = mutableStateOf("")
    var endTime = mutableStateOf("")

    // Predicciones y selección
    private var predictions = mutableStateOf<SnapshotStateList<GooglePlacePrediction>>(mutableStateListOf())

    // Ubicación actual
    private var currentLatLng = mutableStateOf(defaultLatLng)

    // Respuestas del servidor
    private val verificationResponse =
        mutableStateOf<RequestVerificationCodeResponse?>(RequestVerificationCodeResponse())
    /**
     * Holds a default-constructed ServiceDay until validateCode stores the server's;
     * confirmServiceDate indexes its dia list.
     */
    private val serviceDay =
        mutableStateOf<ServiceDay?>(ServiceDay())
    /**
     * Filled by Confirmation results; relocationOrder substitutes a new object when it is null.
     */
    private val scheduleConfirmation =
        mutableStateOf<ScheduleServiceConfirmation?>(ScheduleServiceConfirmation())

    // Mapa y dirección seleccionada
    private val mapViewCoordinates = mutableStateOf(defaultLatLng)
    /**
     * Sent with every place search as the location string; getAddressFromLatLng rewrites it as
     * "lat,lng" with no space.
     */
    private val mapViewCoordinatesText = mutableStateOf("19.335425778196345, -99.19815544150676")
    /**
     * The selected address, null until a lookup succeeds; getTopLineCoverage and
     * confirmServiceDate both read it.
     */
    private var viewAddress = mutableStateOf<TPDeliveryAddress?>(null)

    // ====== Acceso al estado ======

    fun getAddressText(): String = addressText.value
    /**
     * These return the MutableState holders themselves, so a screen writing through them changes
     * this model's state directly.
     */
    fun getNameText(): MutableState<String> = name
    fun getLastNameText(): MutableState<String> = last_name
    fun getReferenceText(): MutableState<String> = referenceText
    fun getStartDateText(): MutableState<String> = start_date
    fun getStartTimeText(): MutableState<String> = startTime

    fun getEndDateText(): MutableState<String> = endDate
    fun getEndTimeText(): MutableState<String> = endTime

    /** Estado de cobertura */
    fun getCoverageState(): State<ApiResult> {
        // Exposed as read-only State; only the flows and resetCoverageState write it.
        return coverageState
    }

    /** Reinicia el estado de cobertura */
    fun resetCoverageState() {
        coverageState.value = ApiResult.Idle
    }

    fun getCurrentLatLng(): Coordinates = currentLatLng.value
    fun getMapViewCoordinatesText(): String = mapViewCoordinatesText.value
    fun getRelocationViewAddress(): MutableState<TPDeliveryAddress?> = viewAddress
    /**
     * The inner list is only cleared and refilled in this class and never replaced, so a caller
     * holding it keeps seeing updates.
     */
    fun getPredictions(): SnapshotStateList<GooglePlacePrediction> = predictions.value

    fun setAddressText(text: String) { addressText.value = text }
    fun setMapViewCoordinatesText(text: String) { mapViewCoordinatesText.value = text }
    fun setCurrentLatLng(latLng: Coordinates) { currentLatLng.value = latLng }

    /** Texto legible desde lat/lng; además busca predicciones para ese texto */
    fun getAddressFromLatLng(lat: Double, lng: Double): String {
        // The pretty address comes back synchronously from addressApi and becomes both the return
        // value and the search text.
        val prettyAddress = addressApi.getPrettyAddressFromLatLng( lat, lng)
        setCurrentLatLng(Coordinates(lat, lng))
        // For example, lat 19.5 and lng -99.2 give "19.5,-99.2", which becomes the location for
        // the search below.
        setMapViewCoordinatesText("$lat,$lng")
        // The search may also replace viewAddress with the detail of its first prediction, once
        // its callback runs.
        searchAddresses(prettyAddress)
        return prettyAddress
    }

    /** Geocodificación inversa con Geocoder; guarda la dirección si hubo resultado */
    suspend fun getAddressFromLatLngNoTextUpdate(lat: Double, lng: Double): TPDeliveryAddress {
        // Returns this empty address when the geocoder finds nothing; viewAddress is left
        // unchanged in that case.
        val ad = TPDeliveryAddress()
        // A null result counts as empty, and IOException or IllegalStateException is logged and
        // turned into an empty list instead of propagating.
        val list: List<Address> =
            try { geocoder.getFromLocation(lat, lng, 1) ?: listOf() }
            catch (e: IOException) { AppLog.logDebug("RelocationViewModel", e.message ?: "Can't get location"); listOf() }
            catch (e: IllegalStateException) { AppLog.logWarning("RelocationViewModel", e.message ?: "Map is gone, can't get location"); listOf() }

        if (list.isNotEmpty()) {
            ad.lat = lat
            ad.lng = lng
            ad.isShippingAddress = true
            ad.isContactAddress = false
            ad.isBillingAddress = false
            ad.isDefaultAddress = false
            ad.appartment = "apartment"
            // At most one result is requested, so only the first entry is read.
            val address = list[0]
            // Each missing component becomes "" rather than null.
            ad.line1 = address.getAddressLine(0) ?: ""
            ad.streetnumber = address.subThoroughfare ?: ""
            ad.streetname = address.thoroughfare ?: ""
            ad.town = address.subLocality ?: ""
            ad.district
            ad.postalCode = address.postalCode ?: ""
            val c = Country(); c.isoCode = address.countryCode ?: ""; ad.country = c
            val r = Region(); r.name = address.adminArea ?: ""; r.countryIso = address.countryCode ?: ""; ad.region = r
            ad.isBillingAddress = false
            // Only a successful lookup changes the selection.
            viewAddress.value = ad
        }
        return ad
    }

    /** Dirección a partir del detalle de un lugar; vacía si no hay detalle */
    suspend fun getAddressFromPlaceId(placeId: String): TPDeliveryAddress = suspendCoroutine { cont ->
        addressApi.getPlaceDetail( placeId) { p ->
            val a = TPDeliveryAddress()
            if (p != null) {
                // Each field takes the first component whose types list contains the tag, for
                // example a component typed "route" for the street name.
                a.streetname = p.addresComponents.firstOrNull { it.types.contains("route") }?.longName ?: ""
                a.streetnumber = p.addresComponents.firstOrNull { it.types.contains("street_number") }?.longName ?: ""
                a.town = p.addresComponents.firstOrNull { it.types.contains("neighborhood") }?.longName ?: ""
                a.district = p.addresComponents.firstOrNull { it.types.contains("sublocality_level_1") }?.longName ?: ""
                // With no neighborhood component, town falls back to the sublocality_level_1
                // value.
                if (a.town.isEmpty()) a.town = a.district

                // The country short name fills both region.countryIso and country.isoCode; the
                // administrative_area_level_1 short name fills both isoCode and isoCodeShort, and
                // its long name fills region.name.
                a.region.countryIso = p.addresComponents.firstOrNull { it.types.contains("country") }?.shortName ?: ""
                a.region.isoCode = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.shortName ?: ""
                a.region.isoCodeShort = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.shortName ?: ""
                a.region.name = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.longName ?: ""

                a.postalCode = p.addresComponents.firstOrNull { it.types.contains("postal_code") }?.longName ?: ""
                a.country.isoCode = p.addresComponents.firstOrNull { it.types.contains("country") }?.shortName ?: ""
                a.lat = p.geometry.location.lat
                a.lng = p.geometry.location.lng
                a.line1 = p.formattedAddress
                a.phone = p.formattedPhoneNumber
            }
            cont.resume(a)
        }
    }

    // ====== Búsqueda de predicciones ======
    fun searchAddresses(au: String, r: String = "50000") {
        // Runs asynchronously. r is passed through to addressApi along with the stored map
        // coordinates text.
        addressApi.searchAddress( au, mapViewCoordinatesText.value, r) { pl ->
            if (pl.isEmpty()) return@searchAddress

            // The list is replaced in place. An empty result returned above keeps the previous
            // predictions.
            predictions.value.clear()
            predictions.value.addAll(pl)

            if (pl.size > 0) {
                // Solo una consulta de detalle a la vez
                if (ffFetchLatLng.getAndSet(true).not()) {
                    if (!pl[0].placeId.isNullOrEmpty()) {
                        addressApi.getPlaceDetail( pl[0].placeId!!) { p ->
                            ffFetchLatLng.set(false)
                            // A failed detail clears the selection, so a stale address is not used
                            // for coverage.
                            if (p == null) { viewAddress.value = null; return@getPlaceDetail }
                            val a = TPDeliveryAddress()
                            a.streetname = p.addresComponents.firstOrNull { it.types.contains("route") }?.longName ?: ""
                            a.streetnumber = p.addresComponents.firstOrNull { it.types.contains("street_number") }?.longName ?: ""
                            a.town = p.addresComponents.firstOrNull { it.types.contains("neighborhood") }?.longName ?: ""
                            a.district = p.addresComponents.firstOrNull { it.types.contains("sublocality_level_1") }?.longName ?: ""
                            if (a.town.isEmpty()) a.town = a.district

                            a.region.countryIso = p.addresComponents.firstOrNull { it.types.contains("country") }?.shortName ?: ""
                            a.region.isoCode = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.shortName ?: ""
                            a.region.isoCodeShort = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.shortName ?: ""
                            a.region.name = p.addresComponents.firstOrNull { it.types.contains("administrative_area_level_1") }?.longName ?: ""

                            a.postalCode = p.addresComponents.firstOrNull { it.types.contains("postal_code") }?.longName ?: ""
                            a.country.isoCode = p.addresComponents.firstOrNull { it.types.contains("country") }?.shortName ?: ""
                            a.lat = p.geometry.location.lat
                            a.lng = p.geometry.location.lng
                            a.line1 = p.formattedAddress
                            a.phone = p.formattedPhoneNumber
                            // The selection becomes the detail of the first prediction, built the
                            // same way as in getAddressFromPlaceId.
                            viewAddress.value = a
                        }
                    } else {
                        // Without a place id no fetch starts, so the flag is released here or no
                        // later search could fetch again.
                        ffFetchLatLng.set(false)
                    }
                }
            }
        }
    }
    /**
     * Set while a place detail request from searchAddresses is pending; both of its outcomes reset
     * it.
     */
    private val ffFetchLatLng = AtomicBoolean(false)

    /** Limpia predicciones, referencia y dirección seleccionada */
    fun clearAddressSearch() {
        // This is the same list that placePredictions returns, so observers see it empty.
        getPredictions().clear()
        referenceText.value = ""
        viewAddress.value = null
    }

    // ====== Cobertura de la dirección seleccionada ======
    fun getTopLineCoverage() {
        // With no selected address nothing is launched and coverageState keeps its value.
        val address = viewAddress.value
        if (address != null) {
            viewModelScope.launch {
                api.addressFeasibilityFlow(
                    address.lat,
                    address.lng
                ).collectLatest { result ->
                    if (result is ApiResult.Cluster) {
                        // The cluster is kept for validateCode; until a Cluster result arrives,
                        // the initial value is used.
                        cluster = (result as ApiResult.Cluster).response.cluster
                    }
                    coverageState.value = result
                }
            }
        }
    }

    // ====== Solicitud de código de verificación ======
    fun requestVerificationCode(item: RequestVerificationCodeResponse? = null) {
        viewModelScope.launch {
            // A null item is passed by default, as submitAddress does.
            api.requestVerificationCodeFlow(item).collectLatest { result ->
                if (result is ApiResult.Verification) {
                    // The stored response supplies the confirmationToken that validateCode reads.
                    verificationResponse.value = (result as ApiResult.Verification).response
                }
                coverageState.value = result
            }
        }
    }

    // ====== Validación de código ======
    fun validateCode(code: String) {
        viewModelScope.launch {
            // Reads the token of whatever response is stored, which is a default-constructed one
            // until requestVerificationCode stores the server's.
            val token: ConfirmationToken = getVerificationResponse()!!.confirmationToken
            // Sends the cluster from the last coverage result alongside the code.
            api.validateCodeFlow( code, token, cluster).collectLatest { result ->
                if (result is ApiResult.ServiceDay) {
                    serviceDay.value = (result as ApiResult.ServiceDay).response
                }
                coverageState.value = result
            }
        }
    }

    // ====== Confirmación de fecha ======
    fun confirmServiceDate(idx1: Int, idx2: Int) {
        AppLog.logWarning("state", "confirmServiceDate")

        // Overwrites the address text with the chosen date and shift, which scheduleDate reads
        // back. The date goes through ViewUtils.replaceText with the patterns yyyy-MM-dd and dd
        // 'de' MMMM. An idx2 of 0 picks the first shift string and any other value picks the
        // second, so idx1 2 with idx2 1 gives dia[2]'s date with shift two.
        setAddressText(
            "${
                ViewUtils.replaceText( "yyyy-MM-dd", "dd 'de' MMMM", serviceDay.value!!.dia[idx1].fecha)
            } entre ${if (idx2 == 0) StringResources.getString(R.string.step_three_screen__shift1) else StringResources.getString(R.string.step_three_screen__shift2)}"
        )

        // Needs serviceDay and viewAddress to be non-null, and idx1 must lie inside dia.
        viewModelScope.launch {
            api.confirmServiceDate(
                serviceDay.value!!,
                idx1,
                idx2,
                viewAddress.value!!,
                startTime.value,
                endDate.value,
                endTime.value,
                coveredFlag.value
            ).collectLatest { result ->
                if (result is ApiResult.Confirmation) {
                    // Stored so relocationOrder can return it after ScheduleSuccess shows.
                    setScheduleConfirmation(confirmation = (result as ApiResult.Confirmation).response)
                }
                coverageState.value = result
            }
        }
    }

    // ====== Getters/Setters de respuestas ======
    fun getVerificationResponse(): RequestVerificationCodeResponse? = verificationResponse.value

    /**
     * These setters let callers inject responses without a server round trip.
     */
    fun setVerificationResponse(item: RequestVerificationCodeResponse) {
        verificationResponse.value = item
    }

    fun getServiceDay(): ServiceDay? = serviceDay.value

    fun setServiceDay(item: ServiceDay) {
        serviceDay.value = item
    }

    fun getScheduleConfirmation(): ScheduleServiceConfirmation? = scheduleConfirmation.value

    fun setScheduleConfirmation(confirmation: ScheduleServiceConfirmation?) {
        scheduleConfirmation.value = confirmation
    }

    // ====== The relocation screens' view of this model ======

    /**
     * The latest result, as the step it stands for on the screens: coverage found or not, the
     * code requested, validated or rejected, the schedule confirmed, and their errors. A
     * subscriber without phone or e-mail shows as Empty.
     */
    private val uiStateView = derivedStateOf {
        // Recomputed whenever coverageState changes. For example, a Cluster without coverage
        // becomes NoCoverage, while Idle, loading and other results pass through unchanged.
        when (val result = coverageState.value) {
            is ApiResult.Cluster -> if (result.response.hasCoverage) ApiResult.CoverageFound else ApiResult.NoCoverage
            is ApiResult.Verification -> ApiResult.Success
            // MissingContact is matched by equality, not by type.
            ApiResult.MissingContact -> ApiResult.Empty
            is ApiResult.ConfirmationTokenError -> ApiResult.VerificationError(result.error)
            is ApiResult.ServiceDay -> ApiResult.CodeValidated
            is ApiResult.ValidateError -> ApiResult.CodeError(result.error)
            is ApiResult.AvailabilityError -> ApiResult.CodeError(result.error)
            is ApiResult.Confirmation -> ApiResult.ScheduleSuccess
            else -> result
        }
    }

    /**
     * Resetting goes through coverageState, so the derived value returns to Idle by way of the
     * else branch.
     */
    fun uiState(): State<ApiResult> = uiStateView
    fun resetUiState() = resetCoverageState()

    fun addressText(): MutableState<String> = addressText
    fun referenceAddress(): MutableState<String> = referenceText
    fun selectedAddress(): MutableState<TPDeliveryAddress?> = viewAddress
    /** The cross streets and interior number, the values confirmServiceDate sends. */
    fun firstCrossStreet(): MutableState<String> = startTime
    /**
     * Each of these three holders is sent as its own argument to api.confirmServiceDate.
     */
    fun secondCrossStreet(): MutableState<String> = endDate
    fun streetInput(): MutableState<String> = endTime
    fun contactInput(): MutableState<String> = name
    fun contactCellInput(): MutableState<String> = last_name
    /**
     * The checkbox state is the coveredFlag that confirmServiceDate sends.
     */
    fun sameAddressChecked(): MutableState<Boolean> = coveredFlag

    fun placePredictions(): SnapshotStateList<GooglePlacePrediction> = getPredictions()
    fun searchPlaces(text: String) = searchAddresses(text)
    /**
     * Read on each access, so it always reflects the latest setCurrentLatLng.
     */
    val currentLocation: Coordinates get() = getCurrentLatLng()
    suspend fun reverseGeocode(lat: Double, lng: Double): TPDeliveryAddress = getAddressFromLatLngNoTextUpdate(lat, lng)
    suspend fun fetchPlaceDetail(placeId: String): TPDeliveryAddress = getAddressFromPlaceId(placeId)
    /**
     * Uses whatever address is selected at call time.
     */
    fun checkCoverage() = getTopLineCoverage()

    /** Clears the address search and the typed address. */
    fun resetAddress() {
        clearAddressSearch()
        // clearAddressSearch does not clear the typed text, so it is reset here as well.
        addressText.value = ""
    }

    /** With the address complete, a verification code goes to the subscriber. */
    fun submitAddress() = requestVerificationCode()

    /**
     * Never null: a fresh object stands in when nothing is stored.
     */
    val requestVerificationCodeResponse: RequestVerificationCodeResponse
        get() = getVerificationResponse() ?: RequestVerificationCodeResponse()

    /**
     * A missing ServiceDay yields an empty one, not null.
     */
    fun installationSlots(): ServiceDay = getServiceDay() ?: ServiceDay()
    fun selectSchedule(day: Int, shift: Int) = confirmServiceDate(day, shift)
    /** confirmServiceDate writes the chosen date and shift into the address text. */
    fun scheduleDate(): String = getAddressText()
    /**
     * As with the other views, null becomes a new object.
     */
    fun relocationOrder(): ScheduleServiceConfirmation = getScheduleConfirmation() ?: ScheduleServiceConfirmation()
    /** The contact's name fields, as the contact picker fills them. */
    @get:JvmName("nameTextState")
    val nameText: MutableState<String> get() = name
    /**
     * Without the JvmName, these getters would compile to getNameText() and getLastNameText(),
     * which clash with the functions of the same names.
     */
    @get:JvmName("lastNameTextState")
    val lastNameText: MutableState<String> get() = last_name
}
