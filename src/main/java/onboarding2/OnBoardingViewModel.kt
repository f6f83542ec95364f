/*
 * Holds the data and service states of the onboarding pre-registration screens and turns each user
 * action into a call on OnBoardingAPI. Each action launches a coroutine in viewModelScope that
 * collects a repository flow and copies every emitted state into preRegisterState, or into
 * opportunitiesState for the opportunity lookup. The record loaded by getPreregisterData is the
 * input to most later calls, so it has to be fetched first. confirmPreregister stores the service
 * days that confirmServiceDate later indexes into, and results needed by later screens are saved
 * before their state is published.
 */
package onboarding2

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.TotalPlay.totalplay.R
import app.cash.ViewUtils
import app.util.AppLog
import app.util.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import mx.com.lanlevo.core4.onboarding.model.Opportunity
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse
import mx.com.lanlevo.core4.onboarding.states.OpportunitiesServiceState
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay

class OnBoardingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the Application, so it outlives any single screen that shares this view model.
     */
    private val repository = OnBoardingAPI(application)


    private val phoneNumber = mutableStateOf("")
    private val serviceDateText = mutableStateOf("")
    private val opportunityName: MutableState<String> = mutableStateOf("")
    private val opportunityToken: MutableState<String> = mutableStateOf("")


    /**
     * A plain list rather than observable state: the UI learns about changes through
     * opportunitiesState, and fetchOpportunities refills this list in place.
     */
    private var opportunities: MutableList<Opportunity> = mutableListOf()
    /**
     * The pre-register record that is passed to every pre-register request below; it starts as an
     * empty response until getPreregisterData stores a loaded one.
     */
    private val preRegisterInfo = mutableStateOf(PreRegisterInfoResponse())
    private val serviceDay = mutableStateOf(ServiceDay())
    private val scheduleConfirmation = mutableStateOf(ScheduleServiceConfirmation())

    // Estados de los servicios
    private val opportunitiesState = MutableStateFlow<OpportunitiesServiceState>(
        OpportunitiesServiceState.Idle
    )
    /**
     * One state is shared by all the pre-register actions, so observers see the latest emission of
     * whichever flow emitted last. Earlier coroutines are not cancelled by a new call, so two
     * running flows can both write here.
     */
    private val preRegisterState = mutableStateOf<PreRegisterServiceState>(PreRegisterServiceState.Idle)

    fun sendControlDesk() {
        AppLog.logWarning("state", "sendControlDesk")
        viewModelScope.launch {
            repository.sendControlDeskFlow(getPreRegisterInfo()).collectLatest { state ->
                preRegisterState.value = state
            }
        }
    }

    fun setServiceDateText(text: String) {
        serviceDateText.value = text
    }

    fun setOpportunityToken(token: String) {
        opportunityToken.value = token
    }

    /**
     * Returns both service states to Idle so that a screen can react to a fresh request instead of
     * a result left over from an earlier one.
     */
    fun resetStates() {
        opportunitiesState.value = OpportunitiesServiceState.Idle
        preRegisterState.value = PreRegisterServiceState.Idle
    }

    // region Setters
    fun setOpportunityName(opportunityName: String) {
        this.opportunityName.value = opportunityName
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.value = phoneNumber
    }

    private fun setScheduleConfirmation(scheduleConfirmation: ScheduleServiceConfirmation) {
        this.scheduleConfirmation.value = scheduleConfirmation
    }

    /**
     * Copies the token and name from the chosen opportunity; the token later becomes the id that
     * reloadPreregisterData fetches.
     */
    fun selectOpportunity(opportunity: Opportunity) {
        setOpportunityToken(opportunity.token)
        setOpportunityName(opportunity.nombre)
    }

    fun setPreRegisterInfo(preRegisterInfo: PreRegisterInfoResponse) {
        this.preRegisterInfo.value = preRegisterInfo
    }

    private fun setServiceDay(serviceDay: ServiceDay) {
        this.serviceDay.value = serviceDay
    }
    //endregion

    //region ActionsAll

    fun updatePreregisterData(email: String) {
        // The email is written into the held record in place, without replacing the state value,
        // and that same object is then sent.
        getPreRegisterInfo().client.correo = email
        AppLog.logWarning("state", "getPreregister")
        viewModelScope.launch {
            repository.updatePreregisterDataFlow(getPreRegisterInfo()).collectLatest { state ->
                preRegisterState.value = state
            }
        }

    }

    fun verifyCode(code: String) {
        AppLog.logWarning("state", "verifyCode")
        viewModelScope.launch {
            repository.verifyCodeFlow(getPreRegisterInfo(), code).collectLatest { state ->
                preRegisterState.value = state
            }
        }

    }

    fun acceptTerms() {
        AppLog.logWarning("state", "acceptTerms")
        viewModelScope.launch {
            repository.acceptTermsFlow(getPreRegisterInfo()).collectLatest { state ->
                preRegisterState.value = state
            }

        }

    }


    fun confirmPreregister(password: String) {
        AppLog.logWarning("state", "confirmPreregister")
        viewModelScope.launch {
            // Only this flow carries the available service days, which confirmServiceDate needs.
            repository.confirmPreregisterFlow(getPreRegisterInfo(), password).collectLatest { state ->
                if (state is PreRegisterServiceState.AvailabilityData) {
                    // The days are stored before the state is published, so a screen that reacts
                    // to AvailabilityData can already read getServiceDay.
                    setServiceDay(state.data)
                }
                if (state is PreRegisterServiceState) {
                    preRegisterState.value = state
                }

            }
        }

    }

    fun confirmServiceDate(index: Int, typeDate: Int) {
        AppLog.logWarning("state", "confirmServiceDate")
        val oldFormat = "yyyy-MM-dd"
        val newFormat = "dd 'de' MMMM"
        // The chosen day's fecha is passed to ViewUtils.replaceText together with the two pattern
        // strings; index must be within the dia list from confirmPreregister.
        val serviceDateFormated = ViewUtils.replaceText(oldFormat, newFormat, getServiceDay().dia[index].fecha)

        // The text is built before the request is sent and whatever its outcome: a typeDate of 0
        // appends the first shift string, and any other value, for example 1, appends the second.
        setServiceDateText(
            "$serviceDateFormated entre " + if (typeDate == 0) {
                StringResources.getString(R.string.step_three_screen__shift1)
            } else {
                StringResources.getString(R.string.step_three_screen__shift2)
            }
        )

        viewModelScope.launch {
            repository.confirmServiceDateFlow(
                getPreRegisterInfo().account,
                getServiceDay(),
                index,
                typeDate
            ).collectLatest { state ->
                if (state is PreRegisterServiceState.ScheduleCompleted) {
                    // The confirmation is saved before the state is published, so that the next
                    // screen can read getScheduleConfirmation.
                    setScheduleConfirmation(state.data)
                }
                preRegisterState.value = state
            }
        }

    }

    /**
     * Returns the same StateFlow at once; the request fills it asynchronously.
     */
    fun fetchOpportunities(): StateFlow<OpportunitiesServiceState> {
        AppLog.logWarning("state", "getOpportunities")
        viewModelScope.launch {
            repository.fetchOpportunitiesFlow(getPhoneNumber()).collectLatest { state ->
                opportunitiesState.value = state
                if (state is OpportunitiesServiceState.Data) {
                    // Clearing before addAll keeps repeated fetches from piling up duplicate
                    // opportunities.
                    getOpportunities().clear()
                    getOpportunities().addAll(state.data)
                }
            }
        }

        return opportunitiesState
    }

    //endregion

    //region Getters
    fun getServiceDateText(): String = serviceDateText.value
    fun getOpportunityToken(): String = opportunityToken.value
    fun getOpportunityName(): String = opportunityName.value
    fun getPhoneNumber(): String = phoneNumber.value

    fun getPreregisterData(id: String) {
        AppLog.logWarning("state", "getPreregister")
        // Runs on the IO dispatcher, so the three setters below run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPreregisterFlow(id).collectLatest { state ->
                if (state is PreRegisterServiceState.Data) {
                    setPreRegisterInfo(state.data)
                    // Overwrites any name set by selectOpportunity with the client's first name.
                    setOpportunityName(state.data.client.firstName)
                    setPhoneNumber(state.data.client.celular)
                }

                // Si no se puede actualizar desde este hilo, se reintenta en el principal
                try {
                    preRegisterState.value = state
                } catch (e: Exception) {
                    // Only the service-state write is retried on the main thread; the setters
                    // above are not inside this fallback.
                    withContext(Dispatchers.Main) {
                        preRegisterState.value = state
                    }
                }
            }
        }

    }

    fun getScheduleConfirmation(): ScheduleServiceConfirmation = scheduleConfirmation.value
    fun getPreRegisterInfo(): PreRegisterInfoResponse = preRegisterInfo.value
    fun getServiceDay(): ServiceDay = serviceDay.value
    fun getValidationCode() {
        AppLog.logWarning("state", "getValidationCode")
        viewModelScope.launch {
            repository.getValidationCodeFlow(getPreRegisterInfo()).collectLatest { state ->
                preRegisterState.value = state
            }
        }
    }
    //endregion

    fun getOpportunities(): MutableList<Opportunity> = opportunities
    fun getOpportunitiesState(): StateFlow<OpportunitiesServiceState> = opportunitiesState
    fun reloadPreregisterData() {
        // Uses the opportunity token as the pre-register id, so a token has to be set by
        // selectOpportunity or setOpportunityToken first.
        getPreregisterData(getOpportunityToken())
    }

    /**
     * Hands out the MutableState itself, so callers can both observe it and overwrite it.
     */
    fun getPreRegisterState(): MutableState<PreRegisterServiceState> {
        return preRegisterState
    }
}
