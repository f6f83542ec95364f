/*
 * Holds the signed-in user's accounts and the family-share requests (inviting, listing and
 * deleting guests) as Compose state and StateFlows for the screens. Each request collects a flow
 * from loginRepository in viewModelScope and writes every emission into a MutableStateFlow, and
 * the account result is also written back into savedStateHandle. The first init block runs
 * fetchUserAccounts, which only touches members declared above it; the second follows connectivity
 * changes. The account and guest fetches cancel the previous collection so that only the latest
 * one writes. The three family-share flows are also exposed mapped to RequestResult through
 * toRequestResult.
 */
package mx.renbetix.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import app.strings.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.ValidationResponse
import mx.ralleria.contract.ui.MemberProfile
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator
import mx.renbetix.model.PromoSelection
import mx.lormeza.core.features.promo.state.ScreenState
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mx.renbetix.app.cardpay.connectivity.getCurrentConnectivityState
import mx.renbetix.app.cardpay.connectivity.observeConnectivityAsFlow
import mx.talrolor.core.result.Resource as RequestResult
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState

class FamilyShareViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle,
) : HomeViewModel2(application) {
    val loginRepository = AccountRemoteService(application)
    private var loginUserResponseJob: Job? = null

    /**
     * Compose-observable value that starts as an empty ResponseRequestSMS and is replaced only by
     * whole assignments.
     */
    var requestVerificationCodeResponse by mutableStateOf(ResponseRequestSMS())
    /**
     * Stays null until a screen assigns a selection.
     */
    val vendorInfo: MutableState<PromoSelection?> = mutableStateOf(null)
    val flashLeadAPI = RequestHelper(application)

    val _serviceState: MutableState<ScreenState> = mutableStateOf(ScreenState.IdleState)
    val showDot: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts from a fixed decoded tag, and setIncomeType overwrites it.
     */
    val incomeType: MutableState<String> = mutableStateOf(StringDecoder.decryptSafe("115152"))
    fun setIncomeType(tag: String) {
        incomeType.value = tag
    }

    /**
     * Saved through savedStateHandle so it survives process recreation; each successful user-data
     * fetch replaces it.
     */
    var ownerName by savedStateHandle.saveable {
        mutableStateOf(StringDecoder.decryptSafe("115020"))
    }

    /**
     * Restored from savedStateHandle when a value is stored under its key, otherwise idle with an
     * empty list, so collectors never see null.
     */
    val _loginUserResponse = MutableStateFlow(
        savedStateHandle.get<ParcelableResource<List<AccountOpportunityPair>>>(StringDecoder.decryptSafe("115153"))
            ?: ParcelableResource.idle(emptyList(), AccountOpportunityPair::class.java.name)
    )
    /**
     * Seeded as a success holding the session's cached user data and replaced by each successful
     * fetch in fetchUserAccounts.
     */
    private var _userData by mutableStateOf<Resource<ValidationResponse>>(
        Resource.success(SessionManager.getInstance().userData)
    )
    fun getUserAccounts(): Flow<ParcelableResource<List<AccountOpportunityPair>>> = _loginUserResponse

    val userData get() = _userData.data

    /**
     * Recomputed on every read: the first account whose cuenta_brm equals the account of the
     * profile selected in ProfilePrefs, or null when user data is missing or nothing matches.
     */
    val selectedAccount: AccountOpportunityPair?
        get() = userData?.cuentas?.firstOrNull {
            it.cuenta.cuenta_brm == ProfilePrefs.perfilSeleccionado.profileVO.account
        }

    fun fetchUserAccounts(): StateFlow<ParcelableResource<List<AccountOpportunityPair>>> {
        // Moves to Loading but keeps any earlier data, so a list restored with two accounts stays
        // visible while the refresh runs; with no earlier data it loads with an empty list.
        val resource = _loginUserResponse.value.let { prev ->
            if (prev.data != null) {
                AppLogger.error(StringDecoder.decryptSafe("115162"), Gson().toJson(prev.data))
                ParcelableResource.loading(prev.data, AccountOpportunityPair::class.java.name)
            } else {
                null
            }
        } ?: ParcelableResource.loading(emptyList(), AccountOpportunityPair::class.java.name)

        _loginUserResponse.value = resource

        // Launched before the old job is cancelled, and it is not stored until after that, so a
        // cancelled old job cannot clear the new one.
        val job = viewModelScope.launch {
            // With no phone in the session nothing is collected and the state stays Loading.
            SessionManager.getInstance().userPhone?.let { phone ->
                (loginRepository.keys).collect keys@ { keys ->
                    if (keys.status == ResourceStatus.SUCCESS) {
                        loginRepository.getUserData(phone, keys.data!!).collect { response ->
                            if (!isActive) return@collect
                            if (response.status == ResourceStatus.SUCCESS) {
                                _userData = response
                                // Only accounts kept by getOpportunitiesGanadas reach the screens,
                                // while _userData keeps the full response.
                                _loginUserResponse.value = ParcelableResource.success(
                                    getOpportunitiesGanadas(response.data?.cuentas),
                                    AccountOpportunityPair::class.java.name
                                )
                                // Falls back to a fixed decoded name when the response has no
                                // person name.
                                ownerName = response.data?.persona?.nombre
                                    ?: StringDecoder.decryptSafe("115018")
                            } else {
                                // Any non-success status, Loading included, replaces the list with
                                // an empty one and carries the response's error.
                                _loginUserResponse.value = ParcelableResource(
                                    response.status,
                                    response.errorMessage,
                                    emptyList(),
                                    AccountOpportunityPair::class.java.name
                                )
                            }
                            // Written after every emission, success or not.
                            savedStateHandle[StringDecoder.decryptSafe("115019")] = _loginUserResponse.value
                        }
                    }
                }
            }
        }
        loginUserResponseJob?.cancel()
        loginUserResponseJob = job
        // The same flow that getUserAccounts returns, exposed here as read-only.
        return _loginUserResponse.asStateFlow()
    }

    /**
     * Keeps pairs whose opportunity stage contains the decoded text, ignoring case, or whose stage
     * is empty. For example, stages matching, "" and another value keep two of three pairs; a null
     * list gives an empty list.
     */
    fun getOpportunitiesGanadas(listOpportunities: List<AccountOpportunityPair>?): List<AccountOpportunityPair> {
        val onlyOpportunitiesGanadas = ArrayList<AccountOpportunityPair>()
        listOpportunities?.forEach {
            if (it.oportunidad.etapa.contains(StringDecoder.decryptSafe("115164"), true) || it.oportunidad.etapa.isEmpty()) {
                onlyOpportunitiesGanadas.add(it)
            }
        }
        return onlyOpportunitiesGanadas
    }

    fun updateUser(json: String) = loginRepository.updateUser(json)

    fun setProfile(accountID: Int) = loginRepository.setProfile(accountID)

    // Family share states

    private val _invitationRequestState =
        MutableStateFlow(
            savedStateHandle.get<Resource<String>>(StringDecoder.decryptSafe("115155")) ?: Resource.idle()
        )
    /**
     * Restored from savedStateHandle when present, otherwise idle with an empty member list.
     */
    private val _guestsState =
        MutableStateFlow(
            savedStateHandle.get<ParcelableResource<List<MemberProfile>>>(StringDecoder.decryptSafe("115156"))
                ?: ParcelableResource.idle(
                    emptyList(),
                    MemberProfile::class.java.name
                )
        )
    private val _deleteGuestState =
        MutableStateFlow(savedStateHandle.get<Resource<String>>(StringDecoder.decryptSafe("115157")) ?: Resource.idle())

    init {
        fetchUserAccounts()
    }

    fun getInvitationRequestState(): StateFlow<Resource<String>> = _invitationRequestState.asStateFlow()

    /**
     * Returns all three family-share requests to idle; the guest list is dropped as well.
     */
    fun resetFamilyShareStates() {
        _invitationRequestState.value = Resource.idle()
        _deleteGuestState.value = Resource.idle()
        _guestsState.value = ParcelableResource.idle(
            emptyList(),
            MemberProfile::class.java.name
        )
    }

    fun createInvitationRequest(
        guestName: String,
        phoneNumber: String,
    ) {
        // Overlapping calls are not cancelled, so each writes its emissions into the same state in
        // turn.
        viewModelScope.launch {
            loginRepository
                .createInvitationRequest(guestName, phoneNumber)
                .collect {
                    _invitationRequestState.value = it
                    // A successful invitation resets the guest list to idle and empty, so a
                    // previously loaded list is not shown as current.
                    if (it.status == ResourceStatus.SUCCESS) {
                        _guestsState.value =
                            ParcelableResource.idle(
                                emptyList(),
                                MemberProfile::class.java.name
                            )
                    }
                }
        }
    }

    private var guestsStateJob: Job? = null

    fun getGuestsState(): StateFlow<ParcelableResource<List<MemberProfile>>> = _guestsState.asStateFlow()

    /**
     * Collects the current user's guests into [_guestsState], cancelling any previous collection.
     */
    fun fetchGuests() {
        // Same ordering as fetchUserAccounts: the new job starts before the old one is cancelled.
        val job =
            viewModelScope.launch {
                loginRepository.fetchGuests().collect {
                    // Emissions that arrive after cancellation are ignored, so an older fetch
                    // cannot overwrite a newer one.
                    if (isActive) {
                        _guestsState.value = it
                    }
                }
            }
        guestsStateJob?.cancel()
        guestsStateJob = job
    }

    fun getDeleteGuestState(): StateFlow<Resource<String>> = _deleteGuestState.asStateFlow()

    fun deleteMember(member: MemberProfile) {
        viewModelScope.launch {
            loginRepository
                .deleteMember(member)
                .collect {
                    _deleteGuestState.value = it
                    // A successful delete resets the guest list to idle and empty, the same as
                    // after an invitation.
                    if (it.status == ResourceStatus.SUCCESS) {
                        _guestsState.value = ParcelableResource.idle(
                            emptyList(),
                            MemberProfile::class.java.name
                        )
                    }
                }
        }
    }

    fun checkEnrollment(navigator: Navigator) {
        // Passes the session phone as it is, even when it is null, together with the screen's
        // navigator.
        loginRepository.checkEnrollment(SessionManager.getInstance().userPhone, navigator)
    }

    // Guest list screen: its bottom sheet, the connection, and the request states in the form that
    // screen reads.

    private val _uiState = MutableStateFlow(BottomSheetUiState())
    /**
     * Starts from a default BottomSheetUiState, which onCollapseBottomSheet restores.
     */
    val uiState: StateFlow<BottomSheetUiState> = _uiState.asStateFlow()

    /** Starts from the connection at creation and follows each change while the view model lives. */
    val appState: MutableState<AppState> =
        mutableStateOf(AppState(application.getCurrentConnectivityState()))

    /** The last message that the screen's sheet handed over on closing. */
    val statusMessage: MutableState<String> = mutableStateOf("")

    init {
        viewModelScope.launch {
            application.observeConnectivityAsFlow().collect {
                // Copies the current AppState so only the connection field changes and any other
                // fields are kept.
                appState.value = appState.value.copy(conexion = it)
            }
        }
    }

    fun setStatusMessage(message: String) {
        statusMessage.value = message
    }

    /** Back to the initial sheet: no dialog shows. */
    fun onCollapseBottomSheet() {
        _uiState.value = BottomSheetUiState()
    }

    /**
     * Once a sheet is closed, the invitation and delete results it showed go back to idle, so they
     * are not shown again; the guest list stays.
     */
    fun onGuestStatus() {
        _invitationRequestState.value = Resource.idle()
        _deleteGuestState.value = Resource.idle()
    }

    /**
     * Alias for fetchGuests, with the same cancellation of any earlier collection.
     */
    fun getGuests() = fetchGuests()

    /**
     * Alias for deleteMember.
     */
    fun deleteGuest(member: MemberProfile) = deleteMember(member)

    /**
     * Renamed for the JVM because the userData property already compiles to a getUserData getter.
     */
    @JvmName("userDataOrNull")
    fun getUserData(): ValidationResponse? = userData

    /**
     * Renamed for the JVM because the selectedAccount property already compiles to a
     * getSelectedAccount getter.
     */
    @JvmName("selectedAccountOrNull")
    fun getSelectedAccount(): AccountOpportunityPair? = selectedAccount

    // Its own JVM getter name: getGuestsState() is the ParcelableResource flow above.
    @get:JvmName("guestsResult")
    val guestsState: StateFlow<RequestResult<List<MemberProfile>>> = _guestsState
        .map { toRequestResult(it.status, it.errorMessage, it.data, emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RequestResult.Idle)

    // Its own JVM getter name: getInvitationRequestState() is the Resource flow above.
    @get:JvmName("invitationRequestResult")
    val invitationRequestState: StateFlow<RequestResult<String>> = _invitationRequestState
        .map { toRequestResult(it.status, it.errorMessage, it.data, "") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RequestResult.Idle)

    // Its own JVM getter name: getDeleteGuestState() is the Resource flow above.
    @get:JvmName("deleteGuestResult")
    val deleteGuestState: StateFlow<RequestResult<String>> = _deleteGuestState
        .map { toRequestResult(it.status, it.errorMessage, it.data, "") }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RequestResult.Idle)

    /** An error without a VolleyError of its own is handed on as a plain VolleyError. */
    private fun <T> toRequestResult(
        status: ResourceStatus,
        error: VolleyError?,
        data: T?,
        empty: T
    ): RequestResult<T> = when (status) {
        // Loading carries no data, so a list kept during loading is not passed on.
        ResourceStatus.LOADING -> RequestResult.Loading
        // Null data becomes the caller's empty value, an empty list or "" in this class.
        ResourceStatus.SUCCESS -> RequestResult.Success(data ?: empty)
        // An error with no VolleyError becomes Error(VolleyError()); idle and any other status
        // fall to the else branch as Idle.
        ResourceStatus.ERROR -> RequestResult.Error(error ?: VolleyError())
        else -> RequestResult.Idle
    }
}
