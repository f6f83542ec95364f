package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.lormeza.core.mobile.messaging.util.CryptoUtils
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.fenvomex.client.data.session.SessionManager
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.melberio.response.model.ResultStatus

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val sellectedDate: MutableState<String> = mutableStateOf("")

    val sellectedTurn: MutableState<Int> = mutableStateOf(0)

    fun getInstallationDates(activity: FragmentActivity) {
        confirmPreregister(object : Callback2<FetchState> {
            override fun onFinish(result: FetchState) {


                // Only a Loading state continues to the password login; any other state is read as
                // NetworkFailure, and its error is published through loginPasswordResponse.
                if (result == FetchState.Loading) {
                    passwordLogin(activity, ScheduleTypeListener(this@AccountViewModel))
                } else {
                    loginPasswordResponse.value = Resource.error(
                        (result as FetchState.NetworkFailure).error,
                        null
                    )
                }
            }
        })

    }

    fun getInstallationDatesAA() {
        // The callback result is not inspected: the schedule type is fetched once
        // confirmPreregister finishes, whatever its outcome.
        confirmPreregister(object : Callback2<FetchState> {
            override fun onFinish(result: FetchState) {
                getScheduleType(
                    oportunityselected,
                    InstallationDatesListener(this@AccountViewModel)
                )
            }
        }
        )
    }

    /**
     * AA
     */
    fun getInstallationDatesAA(
        account: String,
        subType: String,
        processListener: Callback2<Resource<CalendarWeek>>
    ) {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {

            val response =
                repository.getInstallationDatesAA(account, subType)
            response.collect(InstallDatesCollector(this@AccountViewModel, processListener))
        }
    }

    /**
     * AA
     */
    fun getScheduleType(
        account: String,
        processListener: Callback2<Resource<ScheduleType>>
    ) {
        viewModelScope.launch {
            val response =
                repository.getScheduleType( account)
            response.collect(ScheduleTypeCollector(this@AccountViewModel, processListener))
        }
    }



    fun confirmInstallation(date: String, turn: Int) {
        // The chosen date and turn are stored before the request goes out, so they stay set even
        // if the confirmation fails.
        sellectedDate.value = date
        sellectedTurn.value = turn
        viewModelScope.launch {
            // Throws if installation dates were never loaded or their data is null.
            val cluster = installDatesResponse.value?.data!!.cluster

            // Turn 0 selects the first shift and hour strings; any other turn value selects the
            // second pair.
            val shift = if (turn == 0) {
                (StringVault.featured("120181"))
            } else {
                (StringVault.featured("120182"))
            }


            val hour = if (turn == 0) {
                (StringVault.featured("120183"))
            } else {
                (StringVault.featured("120184"))
            }

            val appointmentRequest = AppointmentRequest().apply {
                // AA requests carry the encrypted opportunity instead of the session token
                if (gnuIdFlow == GnuIdFlow.AA) {
                    cta = CryptoUtils.encrypt(repository.keySchedule, oportunityselected, (StringVault.featured("120185")), 2)
                } else {
                    token = SessionManager.getInstance().token
                }

                // A missing type throws NullPointerException, and non-numeric text throws
                // NumberFormatException.
                type = scheduleTypeResponse.value?.data?.type!!.toInt()
                // Falls back to subType when subtype is null; both come from the same
                // schedule-type data.
                subtype =
                    scheduleTypeResponse.value?.data!!.subtype ?: scheduleTypeResponse.value?.data!!.subType
                this.cluster = cluster
                comments = (StringVault.featured("120187"))
                this.shift = shift
                this.date = date
                this.hour = hour

            }

            // The flag must match the cta-or-token choice made above, so the repository treats the
            // request the same way it was built.
            val response = repository.confirmInstallation(
                appointmentRequest,
                gnuIdFlow == GnuIdFlow.AA
            )
            response.collect(ConfirmInstallationCollector(this@AccountViewModel))
        }
    }

    fun setTermsAndConditions(tyc: Boolean) {
        setTermsAndStatus(RegisterStatus.TyC, tyc, object : Callback2<Resource<ResultStatus>> {
            override fun onFinish(resultStatus: Resource<ResultStatus>) {
                termsAndConditionsResponse.value = resultStatus
            }
        })
    }

    fun setTermsAndStatus(status: RegisterStatus, TYC: Boolean, processListener: Callback2<Resource<ResultStatus>>) {
        viewModelScope.launch {
            // The status is turned into the term string sent along with the accepted flag.
            val term = registerStatusStringOf(this@AccountViewModel, status)
            // Invited sub-flows read the Salesforce id from the invited login data
            val id = if((gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
                || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
                ) loginDataInvitedResponse.value?.data!!.persona.id_Salesforce
            else loginUserResponse.value?.data!!.persona.id_Salesforce
            val response = repository.setTermsAndConditions(id, TYC, term)
            response.collect(ProcessResponseCollector(this@AccountViewModel, processListener))
        }
    }

}

private class InstallationDatesListener(private val viewModel: AccountViewModel) :
    Callback2<Resource<ScheduleType>> {
    override fun onFinish(result: Resource<ScheduleType>) {
        // Only a LOADING result is stored and triggers the date fetch for the same opportunity;
        // any other status ends as an error on loginPasswordResponse.
        if (result.status == Resource.Status.LOADING) {
            viewModel.scheduleTypeResponse.value = result
            viewModel.getInstallationDatesAA(
                viewModel.oportunityselected,
                viewModel.scheduleTypeResponse.value?.data?.subtype ?: viewModel.scheduleTypeResponse.value?.data!!.subType,
                object : Callback2<Resource<CalendarWeek>> {
                    override fun onFinish(result: Resource<CalendarWeek>) {
                        // LOADING dates are kept as they are; any other status is replaced by an
                        // error holding only the message.
                        if (result.status == Resource.Status.LOADING) {
                            viewModel.installDatesResponse.value = result
                        } else {
                            viewModel.installDatesResponse.value = Resource.error(result.message, null)
                        }
                    }
                })
            // Skips the error fallback below.
            return
        }
        viewModel.loginPasswordResponse.value = Resource.error(result.message, null)
    }
}

private class ConfirmInstallationCollector(val viewModel: AccountViewModel) :
    FlowCollector<Resource<AppointmentResponse>> {
    override suspend fun emit(result: Resource<AppointmentResponse>) {

        // ERROR and LOADING update authenticationResponse; UNKNOWN leaves it untouched.
        when (result.status) {
            Resource.Status.ERROR -> {
                viewModel.authenticationResponse.value =
                    Resource.error(result.message, null)
            }

            Resource.Status.LOADING -> {
                viewModel.authenticationResponse.value =
                    Resource.loading(
                        AuthenticationData(
                            (viewModel.s(R.string.refer_23)),
                            (viewModel.s(R.string.refer_24)),
                            SUCCESS_ACCOUNT,
                            ACCOUNT_TITLE
                        )
                    )

                // Set only on the LOADING branch, so an error never marks the installation as
                // scheduled.
                setSessionFlags(AppConfigData.SessionFlags.INSTALLATION_SCHEDULED, true)
            }

            Resource.Status.UNKNOWN -> Unit
        }
    }
}

private class ProcessResponseCollector(
    private val viewModel: AccountViewModel,
    val processListener: Callback2<Resource<ResultStatus>>
) : FlowCollector<Resource<ResultStatus>> {

    override suspend fun emit(result: Resource<ResultStatus>) {
        // LOADING passes through unchanged; anything else reaches the listener as an error with
        // the message and no data.
        if (result.status == Resource.Status.LOADING) {
            processListener.onFinish(result)
            return
        }

        processListener.onFinish(Resource.error(result.message, null))
    }
}
