/*
 * Runs a service-scheduling and order-tracking flow. It holds Compose state for the chosen
 * service, date, turn and token channel, and StateFlows for the inbox, the service order (OT), the
 * technician location, the route, the ETA, the survey and the visit confirmation. Scheduling goes
 * from prepareAvailability/getToken to getAvailabilityForService, then to confirmService or
 * scheduleFlashVisit, and reports progress through _state. Tracking starts from fetchInbox,
 * fetchOtById or fetchOtByFolio. updateOtState records idOt, starts a route fetch and starts a
 * 30-second status poll held in _fetchOtJob. A second 30-second loop, technicianPoolingJob,
 * refetches the route when the technician moves, and stopPooling cancels both loops.
 */
package mx.ixvito.vm

import android.app.Application

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import app.strings.StringDecoder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ApiResponse
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyAnswer
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyInfo
import mx.fenvomex.client.feature.survey.repository.ServiceRepository
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * ViewModel para el flujo de Agendamiento de Servicios.
 * Maneja tipos de servicio, disponibilidad, confirmación y tokens.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class ServiceSchedulingViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    /**
     * Formats today's date only for scheduleFlashVisit; Locale.US keeps the output independent of
     * the device locale.
     */
    private val serverSimpleDateFormat = SimpleDateFormat(StringDecoder.decryptSafe("98239"), Locale.US)
    /**
     * One repository serves every request in this class; the init block refreshes its token before
     * any call made here.
     */
    internal val repository = ServiceRepository(application)

    /**
     * Holds the current OT job, either a one-shot fetch from fetchOtById/fetchOtByFolio or the
     * polling loop from tryStartPoolingOt; each new start cancels the one stored before it.
     */
    private var _fetchOtJob: Job? = null
    /**
     * Only the latest route request is kept; startRouteFetch cancels the previous one.
     */
    private var _fetchRouteJob: Job? = null

    /**
     * Read-only view of _state; the getter reads _state on each access, so declaring it further
     * down is fine.
     */
    val states: State<LoadState> get() = _state
    val isLoading = mutableStateOf(true)

    // State
    val selectedSservice = mutableStateOf(
        AppointmentCode(
            StringDecoder.decryptSafe("98240"),
            StringDecoder.decryptSafe("98241"),
            StringDecoder.decryptSafe("98242"),
            StringDecoder.decryptSafe("98243"),
            StringDecoder.decryptSafe("98244"),
            StringDecoder.decryptSafe("98245"),
            StringDecoder.decryptSafe("98246"),
            false
        )
    )
    /**
     * createScheduleRequest overwrites this with every date it sends.
     */
    val sellectedDate = mutableStateOf<String?>(StringDecoder.decryptSafe("98247"))
    /**
     * -1 until createScheduleRequest stores the turn it was given.
     */
    val sellectedTurn = mutableStateOf<Int?>(-1)

    /**
     * Only the reference has a private setter; its value can still be changed, and
     * prepareAvailability reads it to pick the token channel.
     */
    var tokenType = mutableStateOf(TokenType.WHATS)
        private set
    val mail = mutableStateOf(StringDecoder.decryptSafe("98247"))
    val phone = mutableStateOf(StringDecoder.decryptSafe("98247"))

    // Token state
    val tokenResponse = mutableStateOf<ResponseRequestSMS?>(null)
    val codeError = mutableStateOf(BiometricStatus.UNDEFINED)
    val tokenCellAttempts = mutableStateOf(0)
    val keysResponse = mutableStateOf<ZalviFenKeys.Response?>(null)

    val isTokenValid = mutableStateOf<ResponseRequestSMS?>(null)

    /**
     * Kept in SavedStateHandle so the choice survives process recreation;
     * getAvailabilityForService branches on it.
     */
    var tryFlashVisit by savedStateHandle.saveable { mutableStateOf(false) }

    init {
        repository.updateToken()
    }

    internal val _state = mutableStateOf<LoadState>(LoadState.Ready)
    val typeOfServices = mutableStateOf<ApiResponse>(ApiResponse())
    val availabilityResponse = mutableStateOf<CalendarWeek>(CalendarWeek())
    val confirmServiceResponse = mutableStateOf<ServiceOrderResult>(ServiceOrderResult())

    private val _inboxState = MutableStateFlow<Resource<ResponseWrapper>>(Resource.idle())
    val inboxState get() = _inboxState.asStateFlow()

    private val _otState = MutableStateFlow<Resource<ResponseWrapper>>(Resource.idle())
    val otState get() = _otState.asStateFlow()

    /**
     * Saved across process recreation; 0 means no order is known, and both tryStartPoolingOt and
     * confirmVisit act only when it is above 0.
     */
    private var idOt: Long by savedStateHandle.saveable { mutableStateOf(0L) }

    private val _technicianLocation = MutableStateFlow<Resource<ResponseWrapper>>(Resource.idle())

    /**
     * Stays null until the first route result reaches the route collector.
     */
    private val _technicianRoute = MutableStateFlow<List<GeoPoint2>?>(null)
    val technicianRoute get() = _technicianRoute.asStateFlow()
    private val _eta = MutableStateFlow<String?>(null)
    val eta get() = _eta.asStateFlow()
    private var technicianPoolingJob: Job? = null

    val technicianLocation get() = _technicianLocation.asStateFlow()

    // The flows under the names that this package's collectors write to.
    internal val inboxStateFlow get() = _inboxState
    internal val otStateFlow get() = _otState
    internal val technicianLocationFlow get() = _technicianLocation
    internal val technicianRouteFlow get() = _technicianRoute
    internal val etaFlow get() = _eta


    private val _quizRations = MutableStateFlow<Resource<SurveyInfo>>(Resource.idle())
    val quizRatings get() = _quizRations.asStateFlow()
    internal val quizRatingsFlow get() = _quizRations

    private val _registerQuiz = MutableStateFlow<Resource<String>>(Resource.idle())
    val registerQuiz get() = _registerQuiz.asStateFlow()

    private val _confirmVisitState = MutableStateFlow<Resource<String>>(Resource.idle())
    val confirmVisitState get() = _confirmVisitState.asStateFlow()

    /**
     * Cancelled is set only here in this class; every other path writes Ready, Loading, Success or
     * Closed.
     */
    fun resetState() {
        _state.value = LoadState.Cancelled
    }

    /**
     * The galleta is passed as returned, possibly null, and each emission goes to ContactCollector
     * bound to this ViewModel.
     */
    fun getData() {
        viewModelScope.launch {
            repository.getDataSusc(CookieStore.getCurrentGalleta()).collect(ContactCollector(this@ServiceSchedulingViewModel))
        }
    }

    /**
     * A success stores the result only when its data is non-null and leaves _state alone; an error
     * only moves _state to Ready.
     */
    fun fetchTypesOfServices() {
        viewModelScope.launch {
            repository.getTytpeOfServices().collect {
                when (it) {
                    is Resource.Success -> {
                        it.data?.let { typeOfServices.value = it }
                    }

                    is Resource.Error -> {
                        _state.value = LoadState.Ready
                    }

                    is Resource.Loading -> {
                    }
                }
            }
        }
    }
    
    /**
     * Prepara la disponibilidad para un servicio (get token).
     */
    fun prepareAvailability(service: AppointmentCode, useBiometrics: Boolean) : Boolean {
        // The service is stored even when false is returned, so later requests use it.
        selectedSservice.value = service
        // For the use case matching this key, no token is requested and false tells the caller so;
        // any other service asks for a token over the current channel.
        return if (service.nombreCasoUso == StringDecoder.decryptSafe("98260")) false
        else {
            getToken(tokenType.value, useBiometrics)
            true
        }
    }

    /**
     * The saved tryFlashVisit flag selects an immediate express order instead of fetching dates.
     */
    fun getAvailabilityForService() {
        if(tryFlashVisit)
            scheduleFlashVisit()
        else
            getAvailabilityDates()
    }

    /**
     * Requires a current cookie: with none, the !! throws before the request is made. The request
     * uses the stored service's subtipoAgendamiento.
     */
    fun getAvailabilityDates() {
        viewModelScope.launch {
            repository.getAvailabilityForService(
                CookieStore.getCurrentGalleta()!!,
                selectedSservice.value.subtipoAgendamiento
            )
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            it.data?.let { availabilityResponse.value = it }
                            // _state turns Ready after availabilityResponse is updated, so readers
                            // of Ready see the new week.
                            _state.value = LoadState.Ready
                        }

                        is Resource.Error -> {
                            _state.value = LoadState.Ready
                        }

                        is Resource.Loading -> {
                        }
                    }
                }
        }
    }

    /**
     * Books for today. The turn comes from the local hour: at 9 h the turn is 0, and at 14 h or 16
     * h it is 1.
     */
    fun scheduleFlashVisit() {
        val date = serverSimpleDateFormat.format(Date())
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val turn = if(hour < 14) 0 else 1

        viewModelScope.launch {
            // createScheduleRequest also writes sellectedDate and sellectedTurn. It takes the
            // cluster from availabilityResponse, which this path does not fetch first.
            val req = createScheduleRequest(date, turn)
            req.express = true
            // Replaces the turn-based hour set by createScheduleRequest with the current hour plus
            // a suffix. At 16 h it starts with "16".
            req.hour = "$hour".plus(StringDecoder.decryptSafe("98197"))
            // Flash visits go through confirmServiceMs; regular bookings use confirmService.
            repository.confirmServiceMs(req).collect {
                when (it) {
                    is Resource.Success -> {
                        _state.value = LoadState.Success
                        it.data?.let { confirmServiceResponse.value = it }
                    }

                    is Resource.Error -> {
                        _state.value = LoadState.Ready
                    }

                    is Resource.Loading -> {
                        _state.value = LoadState.Loading
                    }
                }
            }
        }
    }

    /**
     * With useBiometrics false, no request is made and simulateToken runs. With true, SMS and
     * WHATS pick their request and any other TokenType does nothing.
     */
    fun getToken(type: TokenType, useBiometrics: Boolean) {
        if (useBiometrics)
            when (type) {
                TokenType.SMS -> getSMSToken()
                TokenType.WHATS -> getTokenByWA()
                else -> Unit
            }
        else
            simulateToken()
    }

    // Requests the SMS token for the phone
    private fun getSMSToken() {
        // Sends phone.value as it is at call time.
        viewModelScope.launch {
            repository.sendToken(
                phone.value
            ).collect {
                when (it) {
                    is Resource.Error -> {
                        _state.value = LoadState.Ready
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // A success with null data stores null, and isTokenAccepted then expects
                        // code 0.
                        tokenResponse.value = it.data
                        _state.value = LoadState.Ready
                    }
                }
            }
        }
    }


    private fun getTokenByWA() {
        viewModelScope.launch {
            // Only fetches keys; neither phone nor mail is sent on this path.
            repository.getKeys().collect {
                when (it) {
                    is Resource.Error -> _state.value = LoadState.Ready
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        keysResponse.value = it.data
                        _state.value = LoadState.Ready
                    }
                }
            }
        }
    }

    /**
     * Observers see Ready, then Closed 500 ms later. If the scope is cancelled during the delay,
     * Closed is never written.
     */
    fun simulateToken() {
        viewModelScope.launch {
            _state.value = LoadState.Ready
            delay(500)
            _state.value = LoadState.Closed
        }
    }

    /**
     * The expected header code is -1 when the token response's tokenType equals
     * TokenType.SMS.toString(), and 0 otherwise. With isTokenValid null the comparison is null ==
     * code, so the method returns false.
     */
    fun isTokenAccepted(): Boolean {
        val codeOk = if (tokenResponse.value?.tokenType == TokenType.SMS.toString()) -1 else 0
        return isTokenValid.value?.header?.codigo == codeOk
    }

    /**
     * Each emission maps to _state: Loading to Loading, Error to Ready, and Success to Success
     * with the result stored when its data is non-null.
     */
    fun confirmService(date: String, turn: Int) {
        viewModelScope.launch {
            repository.confirmService(
                createScheduleRequest(date, turn)
            )
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            _state.value = LoadState.Success
                            it.data?.let { confirmServiceResponse.value = it }
                        }

                        is Resource.Error -> {
                            _state.value = LoadState.Ready
                        }

                        is Resource.Loading -> {
                            _state.value = LoadState.Loading
                        }
                    }
                }
        }
    }

    /**
     * Writes the chosen date and turn as a side effect. Turn 0 selects the first shift and hour
     * keys, and any other value, including -1, selects the second. A public session sends its
     * token; otherwise the current cookie is sent.
     */
    private fun createScheduleRequest(date: String, turn: Int): AppointmentRequest {
        sellectedDate.value = date
        sellectedTurn.value = turn
        val shift = if (turn == 0) StringDecoder.decryptSafe("98250") else StringDecoder.decryptSafe("98251")
        val hour = if (turn == 0) StringDecoder.decryptSafe("98252") else StringDecoder.decryptSafe("98253")
        return AppointmentRequest().apply {
            if (SessionManager.getInstance().isPublicSession) {
                token= SessionManager.getInstance().token
            } else {
                session= CookieStore.getCurrentGalleta()
            }
            coding= selectedSservice.value
            cluster= availabilityResponse.value?.cluster
            // The comment text is the decoded prefix, then the service alias, then a closing
            // parenthesis.
            comments= StringDecoder.decryptSafe("98254") + selectedSservice.value.nombreAlias + ")"
            this.shift= shift
            this.date= date
            this.hour= hour
        }
    }


    /**
     * Fetch inbox service status.
     */
    fun fetchInbox(): Job {
        // Runs on IO. Every emission goes to both the inbox and the OT state with id recording on,
        // so a response with an order can start route fetching and polling. _state becomes Ready
        // once an emission is no longer loading.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.getInbox().collect {
                _inboxState.value = it
                updateOtState(true, it)
                if (!it.isLoading)
                    _state.value = LoadState.Ready
            }
        }.also { _inboxState.value = Resource.idle() }
    }

    /**
     * Cancels the OT job and the technician loop; a running route request and any inbox collection
     * are left alone.
     */
    fun stopPooling() {
        _fetchOtJob?.cancel()
        _fetchOtJob = null
        stopPoolingTechnicianLocation()
    }

    /**
     * Each success also starts fetchQuizRatings. The new job replaces _fetchOtJob only after
     * launch returns, and the OT state is set to loading at that moment.
     */
    fun fetchOtById(otId: Long): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.getStatusByOtId(otId).collect {
                updateOtState(true, it)
                if (it is Resource.Success) {
                    fetchQuizRatings()
                }
                // Only an error acts: the coroutine cancels itself, so the reset below is skipped.
                when (it) {
                    is Resource.Error -> if (this.coroutineContext.isActive) cancel()
                    is Resource.Loading -> {}
                    is Resource.Success -> {}
                }
            }
            // Reached only when the status flow completes without cancellation.
            _confirmVisitState.value = Resource.idle()
        }.also {
            _otState.value = Resource.loading(null)
            _fetchOtJob?.cancel()
            _fetchOtJob = it
        }
    }

    /**
     * Passes false to updateOtState, so idOt, route fetching and polling stay untouched. The
     * survey is fetched only when isAviabilityScheduled is explicitly false; null does not count.
     */
    fun fetchOtByFolio(folio: String?, phone: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.getStatusByFolio(folio, phone).collect {
                updateOtState(false, it)
                if (it is Resource.Success && it.data?.responseVO?.ot?.responseOT?.isAviabilityScheduled == false) {
                    fetchQuizRatings()
                }
                if (this.coroutineContext.isActive && it is Resource.Error) {
                    cancel()
                }
            }
        }.also {
            _otState.value = Resource.loading(null)
            _fetchOtJob?.cancel()
            _fetchOtJob = it
        }
    }

    /** updateOtState under the name the OT collectors call: the OT id is recorded while the collecting job is active. */
    internal fun forwardOtState(active: Boolean, value: Resource<ResponseWrapper>) = updateOtState(active, value)

    /**
     * The state is written first. With a null data, responseVO or ot, nothing else happens. A
     * route fetch needs both the OT location and the technician location, while polling starts
     * whenever an ot is present.
     */
    private fun updateOtState(updateIdOt: Boolean, single: Resource<ResponseWrapper>) {
        _otState.value = single
        if (updateIdOt) {
            // Only inbox and id lookups pass true; with false only the state is written. idOt is
            // recorded first so tryStartPoolingOt sees the new id.
            single.data?.responseVO?.ot?.run {
                idOt = responseOT.idOT
                ubicacionOT?.run {
                    ubicacionTecnico?.run {
                        startRouteFetch(
                            GeoPoint2(
                                ubicacionTecnico.latitud,
                                ubicacionTecnico.longitud
                            ),
                            GeoPoint2(ubicacionOT.latitudOT, ubicacionOT.longitudOT)
                        )
                    }
                }
                tryStartPoolingOt()
            }
        }
    }

    /**
     * Errors and loading emissions are ignored, so the last successful status stays visible. Each
     * cycle waits for the request to finish before the 30000 ms delay, so the period is 30 s plus
     * the request time. idOt is read again on every cycle.
     */
    private fun tryStartPoolingOt() {
        if (idOt > 0) {
            _fetchOtJob?.cancel()
            _fetchOtJob = viewModelScope.launch(Dispatchers.IO) {
                // Refreshes the OT status every 30 seconds
                while (this.isActive) {
                    repository.getStatusByOtId(idOt).collect {
                        if (it is Resource.Success) {
                            _otState.value = it
                        }
                    }
                    delay(30000)
                }
            }
        }
    }

    /**
     * The order id is read once from the current OT state. Without one, the loop never starts and
     * the location stays idle. Errors are ignored, and the last success remains.
     */
    fun startPoolingTechnicianLocation() {
        _technicianLocation.value = Resource.idle()
        technicianPoolingJob?.cancel()
        technicianPoolingJob = viewModelScope.launch(Dispatchers.IO) {
            val idOT = _otState.value.data?.responseVO?.ot?.responseOT?.idOT ?: return@launch
            // Refreshes the technician location every 30 seconds
            while (this.isActive) {
                repository.getTechnicianLocation(idOT.toString()).collect {
                    when (it) {
                        is Resource.Error -> {}
                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            _technicianLocation.value = it
                            it.data?.responseVO?.ot?.ubicacionTecnico?.run {
                                val position = GeoPoint2(latitud, longitud)
                                _otState.value.data?.responseVO?.ot?.ubicacionOT?.run {
                                    val destination = GeoPoint2(latitudOT, longitudOT)
                                    val route = _technicianRoute.value
                                    // A refetch needs a non-empty route, a position that differs
                                    // from the route's first point, and a route point within 500 m
                                    // of the technician that is not within 200 m of the
                                    // destination. Example: a point 300 m away and 2 km from the
                                    // destination triggers it; a point only 150 m from the
                                    // destination does not.
                                    if (!route.isNullOrEmpty() && position != route[0]) {
                                        val nearPoint = route.find { point ->
                                            position.distanceTo(point) < 500 && !point.isNearToArrive(destination)
                                        }
                                        if (nearPoint != null) {
                                            startRouteFetch(position, destination)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                delay(30000)
            }
        }
    }

    /**
     * The collector receives this coroutine's scope and the ViewModel. The previous route job is
     * cancelled after the new one is launched, and the new job is returned.
     */
    internal fun startRouteFetch(origin: GeoPoint2, destination: GeoPoint2): Job {
        return viewModelScope.launch {
            repository.getTechnicianRoute(
                origin,
                destination
            ).collect(RouteArrivalCollector(this, this@ServiceSchedulingViewModel))
        }.also {
            _fetchRouteJob?.cancel()
            _fetchRouteJob = it
        }
    }


    fun stopPoolingTechnicianLocation() {
        technicianPoolingJob?.cancel()
        technicianPoolingJob = null
    }

    /**
     * The survey state is reset to idle, then set from each emission. Jobs are not stored, so each
     * OT success can start another collection alongside earlier ones.
     */
    fun fetchQuizRatings(): Job = viewModelScope.launch(Dispatchers.IO) {
        _quizRations.value = Resource.idle()
        repository.getQuizQuestions().collect {
            if (!isActive) return@collect
            _quizRations.value = it
        }
    }


    fun registerQuiz(
        ordenServicio: String,
        idOrden: Long,
        idTecnico: String,
        encuestas: List<SurveyAnswer>,
        tip: Float
    ): Job {
        // Results go to _registerQuiz. Emissions arriving after the coroutine stops being active
        // are dropped.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.registerQuiz(
                ordenServicio,
                idOrden,
                idTecnico,
                encuestas,
                tip
            ).collect {
                if (!isActive) return@collect
                _registerQuiz.value = it
            }
        }
    }

    fun resetQuiz() {
        _registerQuiz.value = Resource.idle()
    }

    /**
     * Without a known idOt, nothing is requested and the confirmation state keeps its value.
     */
    fun confirmVisit() {
        if (idOt > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.confirmVisit(idOt).collect {
                    if (!isActive) return@collect
                    _confirmVisitState.value = it
                }
            }
        }
    }

    fun resetConfirmationState() {
        _confirmVisitState.value = Resource.idle()
    }
}

/**
 * Counts as arriving under 200 m. Example: 150 m returns true and 250 m returns false.
 */
private fun GeoPoint2.isNearToArrive(otLocation: GeoPoint2): Boolean {
    return distanceTo(otLocation) < 200
}

/**
 * Metres between the two points, as Android's Location measures them on the WGS84 ellipsoid.
 */
private fun GeoPoint2.distanceTo(other: GeoPoint2): Float {
    // distanceBetween writes the distance into index 0. A one-element array receives no bearings.
    val result = FloatArray(1)
    android.location.Location.distanceBetween(
        latLng.latitude, latLng.longitude, other.latLng.latitude, other.latLng.longitude, result
    )
    return result[0]
}
