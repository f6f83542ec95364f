package onboarding2

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mx.com.lanlevo.core4.onboarding.model.Opportunity
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse
import mx.com.lanlevo.core4.onboarding.states.OpportunitiesServiceState
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterRepository
import mx.talrolor.onboarding.model.AccountRequest
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * The onboarding screens' server calls. The requests are those of [PreRegisterRepository] (the
 * same pre-register service, whose models carry the same JSON under other class names); each
 * result is handed on as the state these screens read.
 */
class OnBoardingAPI(application: Application) {

    private val repository = PreRegisterRepository(application)
    private val gson = Gson()

    fun fetchOpportunitiesFlow(phone: String): Flow<OpportunitiesServiceState> =
        repository.fetchOpportunities(phone).map { state ->
            when (state) {
                is OpportunitiesState.Success -> OpportunitiesServiceState.Data(convert(state.data, Array<Opportunity>::class.java))
                is OpportunitiesState.Failure -> OpportunitiesServiceState.Error(state.error)
                OpportunitiesState.Loading -> OpportunitiesServiceState.Loading
                OpportunitiesState.Idle -> OpportunitiesServiceState.Idle
            }
        }

    fun getPreregisterFlow(account: String): Flow<PreRegisterServiceState> =
        repository.getPreregister(account).map { toState(it, PreRegisterServiceState.Idle) }

    fun getValidationCodeFlow(info: PreRegisterInfoResponse): Flow<PreRegisterServiceState> =
        repository.getValidationCode(request(info)).map { toState(it, PreRegisterServiceState.CodeSent) }

    fun acceptTermsFlow(info: PreRegisterInfoResponse): Flow<PreRegisterServiceState> =
        repository.acceptTerms(request(info)).map { toState(it, PreRegisterServiceState.TermsAccepted) }

    /** A code the server accepts stands for accepted terms: the verification screen moves on then. */
    fun verifyCodeFlow(info: PreRegisterInfoResponse, code: String): Flow<PreRegisterServiceState> =
        repository.verifyCode(request(info), code).map { toState(it, PreRegisterServiceState.TermsAccepted) }

    fun updatePreregisterDataFlow(info: PreRegisterInfoResponse): Flow<PreRegisterServiceState> =
        repository.updatePreregisterData(request(info)).map { toState(it, PreRegisterServiceState.InfoUpdated) }

    fun confirmPreregisterFlow(info: PreRegisterInfoResponse, password: String): Flow<PreRegisterServiceState> =
        repository.confirmPreregister(request(info), password).map { toState(it, PreRegisterServiceState.PreRegisterCompleted) }

    fun sendControlDeskFlow(info: PreRegisterInfoResponse): Flow<PreRegisterServiceState> =
        repository.sendControlDesk(request(info)).map { toState(it, PreRegisterServiceState.SentControlDesk) }

    fun confirmServiceDateFlow(
        account: String,
        serviceDay: ServiceDay,
        selectedIndex: Int,
        selectedShift: Int
    ): Flow<PreRegisterServiceState> =
        repository.confirmServiceDate(account, convert(serviceDay, CalendarWeek::class.java), selectedIndex, selectedShift)
            .map { toState(it, PreRegisterServiceState.Idle) }

    /**
     * Refreshing is the request under way. The repository's success listeners each end a call with
     * their own state (Idle, Loading, Started or Done), so each of them is [done]; the failures keep
     * the step they come from (account registration, login, availability, schedule); any other state
     * (Cancelled, Stopped) leaves the step idle.
     */
    private fun toState(state: FetchState, done: PreRegisterServiceState): PreRegisterServiceState = when (state) {
        FetchState.Refreshing -> PreRegisterServiceState.Loading
        FetchState.Idle, FetchState.Loading, FetchState.Started, FetchState.Done -> done
        is FetchState.Ready -> PreRegisterServiceState.Data(convert(state.data, PreRegisterInfoResponse::class.java))
        is FetchState.Success -> PreRegisterServiceState.AvailabilityData(convert(state.data, ServiceDay::class.java))
        is FetchState.Updated -> PreRegisterServiceState.ScheduleCompleted(convert(state.data, ScheduleServiceConfirmation::class.java))
        is FetchState.ServerFailure -> PreRegisterServiceState.RegisterAccountError(state.error)
        is FetchState.RetryFailure -> PreRegisterServiceState.LoginError(state.error)
        is FetchState.Failure -> PreRegisterServiceState.AvailabilityError(state.error)
        is FetchState.ParseFailure -> PreRegisterServiceState.ScheduleError(state.error)
        is FetchState.NetworkFailure -> PreRegisterServiceState.Error(state.error)
        else -> PreRegisterServiceState.Idle
    }

    private fun request(info: PreRegisterInfoResponse): AccountRequest = convert(info, AccountRequest::class.java)

    private fun <T> convert(source: Any, type: Class<T>): T = gson.fromJson(gson.toJson(source), type)
}
