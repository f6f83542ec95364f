/*
 * Drives a pre-registration flow and holds its data as Compose state: phone, name, id, the loaded
 * account request, the chosen service week and the scheduling result. Each action logs, launches a
 * coroutine in viewModelScope and calls the matching repository method. Every state that method
 * emits is copied into one shared fetch state, so the UI only sees the newest step's outcome.
 * Opportunities go to their own StateFlow and to a plain list. Order matters: getPreregisterData
 * fills selectedPreRegisterInfo for the later calls, and confirmPreregister fills serviceDay,
 * which confirmServiceDate indexes into.
 */
package mx.talrolor.onboarding.features.activity.vm

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState
import mx.talrolor.onboarding.model.AccountRequest
import mx.talrolor.onboarding.model.Opportunity
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

class PreRegisterViewModel(application: Application) : AndroidViewModel(application) {

    private val onBoardingAPI = PreRegisterRepository(application)
    var phoneState by mutableStateOf(StringVault.getString("96659"))

    var dateTime by mutableStateOf(StringVault.getString("96659"))
    var nameState by mutableStateOf(StringVault.getString("96659"))
    var idState by mutableStateOf(StringVault.getString("96659"))
    /**
     * This plain list is not observable. It is refilled only on a Success, so it keeps the last
     * loaded data while a reload is loading or fails.
     */
    val oportunities = mutableListOf<Opportunity>()
    /**
     * Estado de pre-regstro
     */
    var selectedPreRegisterInfo by mutableStateOf(AccountRequest())
    var serviceDay by mutableStateOf(CalendarWeek())
        private set

    var scheduleServiceConfirmation by mutableStateOf(ServiceOrderResult())
        private set
    private val _opportunities: MutableStateFlow<OpportunitiesState> = MutableStateFlow(
        OpportunitiesState.Loading)
    val opportunitiesState: StateFlow<OpportunitiesState>
        get() = _opportunities
    /**
     * One state is shared by every pre-registration step, not only the terms step. Each step
     * overwrites it, and setIdleState puts it back to Cancelled.
     */
    private val _preRegisterState: MutableState<FetchState> =
        mutableStateOf(FetchState.Cancelled)
    val termsState: MutableState<FetchState>
        get() = _preRegisterState

    /**
     * The same flow is returned on each call. Each call starts a new collector, and collectors
     * started earlier keep running until viewModelScope ends.
     */
    fun fetchOpportunities(): StateFlow<OpportunitiesState> {

        AppLogger.v(StringVault.getString("96670"),
            StringVault.getString("96671"))
        viewModelScope.launch {
            // The phone number is read once, when the coroutine starts. Later edits to phoneState
            // do not change this request.
            onBoardingAPI.fetchOpportunities(phoneState).collectLatest { state ->
                _opportunities.value = state
                if (state is OpportunitiesState.Success) {
                    oportunities.clear()
                    oportunities.addAll(state.data)
                }
            }
        }

        return _opportunities
    }

    /**
     * Both flows are reset so that a screen collecting them again does not react to a result left
     * over from an earlier step.
     */
    fun setIdleState() {
        _opportunities.value = OpportunitiesState.Loading
        _preRegisterState.value = FetchState.Cancelled
    }

    fun getPreregisterData() {
        // Uses the token that setSelectedOpportunity stored in idState.
        getPreregisterData(idState)
    }

    fun getPreregisterData(id: String) {
        AppLogger.v(StringVault.getString("96673"),
            StringVault.getString("96674"))
        viewModelScope.launch(Dispatchers.IO) {
            onBoardingAPI.getPreregister(id).collectLatest {
                if (it is FetchState.Ready) {
                    // On Ready, the name and phone are replaced by the loaded client's values.
                    // This overwrites anything typed or set from an opportunity.
                    selectedPreRegisterInfo = it.data
                    nameState = it.data.client.firstName
                    phoneState = it.data.client.celular
                }
                try {
                    _preRegisterState.value = it
                } catch (nsse: Exception) {
                    // Si no se puede actualizar desde este hilo, se reintenta en el hilo principal
                    withContext(Dispatchers.Main) {
                        _preRegisterState.value = it
                    }
                }
            }
        }

    }

    fun updatePreregisterData(
        correo: String,
    ) {
        // The email is written into the shared request object itself. Every later call that sends
        // selectedPreRegisterInfo also carries it.
        selectedPreRegisterInfo.client.correo = correo
        AppLogger.v(StringVault.getString("96688"),
            StringVault.getString("96689"))
        viewModelScope.launch {
            onBoardingAPI.updatePreregisterData(selectedPreRegisterInfo).collectLatest {
                _preRegisterState.value = it
            }
        }
    }

    fun getValidationCode() {
        AppLogger.v(StringVault.getString("96675"),
            StringVault.getString("96676"))
        viewModelScope.launch {
            onBoardingAPI.getValidationCode(selectedPreRegisterInfo).collectLatest {
                _preRegisterState.value = it
            }
        }

    }

    fun acceptTerms() {
        AppLogger.v(StringVault.getString("96660"),
            StringVault.getString("96661"))
        viewModelScope.launch {

            onBoardingAPI.acceptTerms(selectedPreRegisterInfo).collectLatest {
                _preRegisterState.value = it
            }
        }
    }

    fun verifyCode(code: String) {
        AppLogger.v(StringVault.getString("96691"),
            StringVault.getString("96692"))
        viewModelScope.launch {
            onBoardingAPI.verifyCode(selectedPreRegisterInfo, code).collectLatest {
                _preRegisterState.value = it
            }
        }
    }

    fun confirmPreregister(password: String) {
        AppLogger.v(StringVault.getString("96663"),
            StringVault.getString("96664"))
        viewModelScope.launch {
            onBoardingAPI.confirmPreregister(selectedPreRegisterInfo, password)
                .collectLatest { state ->
                    if (state is FetchState.Success) {
                        // serviceDay changes only on Success. If confirmation fails,
                        // confirmServiceDate keeps working on the earlier week, or on an empty
                        // CalendarWeek.
                        serviceDay = state.data
                    }
                    if (state is FetchState) {
                        _preRegisterState.value = state
                    }
                }

        }
    }

    fun confirmServiceDate(
        selectedIndex: Int,
        selectedShift: Int,
    ) {
        AppLogger.v(StringVault.getString("96665"),
            StringVault.getString("96666"))
        // The label is the formatted date of the chosen day, then a separator, then a shift name.
        // Shift 0 gives the first name, and any other value, such as 1 or 5, gives the second. An
        // index outside serviceDay.dia throws here, before any request is launched.
        dateTime = serviceDay.dia[selectedIndex].fecha.let {
            ZalviFenUtils.getPrettyDate(StringVault.getString("96667"),
                StringVault.getString("96668"),
                it) + StringVault.getString("96669") + if (selectedShift == 0)
                SC.getString(com.TotalPlay.totalplay.R.string.step_three_screen__shift1)
            else SC.getString(com.TotalPlay.totalplay.R.string.step_three_screen__shift2)
        }
        viewModelScope.launch {
            onBoardingAPI.confirmServiceDate(
                selectedPreRegisterInfo.account, serviceDay, selectedIndex,
                selectedShift
            ).collectLatest { state ->
                if (state is FetchState.Updated) {
                    // Only an Updated state stores the scheduling result. Every state still
                    // reaches the shared fetch state below.
                    scheduleServiceConfirmation = state.data
                }
                _preRegisterState.value = state
            }
        }

    }

    /**
     * Only the id and name change here. The phone and the loaded request stay as they were until
     * getPreregisterData runs.
     */
    fun setSelectedOpportunity(nextOpportunity: Opportunity) {
        idState = nextOpportunity.token
        nameState = nextOpportunity.nombre
    }

    fun sendControlDesk() {
        AppLogger.v(StringVault.getString("96677"),
            StringVault.getString("96678"))
        viewModelScope.launch {
            // Sends the request exactly as it is held now, including any email set by
            // updatePreregisterData.
            onBoardingAPI.sendControlDesk(selectedPreRegisterInfo).collectLatest {
                _preRegisterState.value = it
            }
        }
    }

}
