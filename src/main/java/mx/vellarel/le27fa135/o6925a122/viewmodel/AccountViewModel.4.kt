package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import mx.talrolor.onboarding.model.ScheduleType
import mx.fenvomex.app.core.auth.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.melberio.activation.model.TokenBody
import mx.fenvomex.app.core.auth.model.ProfileItem
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.ValidationResponse
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.DocumentList
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.fenvomex.app.account.data.remote.response.TermsAndConditions
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val registerByMailResponse = MutableLiveData<Resource<AuthResult>>()
    val isTokenValid = MutableLiveData<Resource<ResponseRequestSMS>>()
    val isMailTokenValid = MutableLiveData<Resource<ResultIdentifier>>()
    val passwordResponse = MutableLiveData<Resource<ResultResponse>>()
    val nipResponse = MutableLiveData<Resource<ResultResponse>>()
    val loginPasswordResponse = MutableLiveData<Resource<TokenBody>>()
    val loginFaceIDResponse = MutableLiveData<Resource<TokenBody>>()
    val loginKaralundyResponse = MutableLiveData<Resource<String>>()
    val karalundyResponse = MutableLiveData<Resource<ResultResponse>>()
    val installDatesResponse = MutableLiveData<Resource<CalendarWeek>>()
    val scheduleTypeResponse = MutableLiveData<Resource<ScheduleType>>()
    val confirmInstallationResponse = MutableLiveData<Resource<ServiceOrderResult>>()
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse>>()
    val loginUserAux = MutableLiveData<Resource<ValidationResponse>>()
    val doctosResponse = MutableLiveData<Resource<DocumentList>>()
    val termsAndConditionsResponse = MutableLiveData<Resource<TermsAndConditions>>()
    val updatePhoneResponse = MutableLiveData<Resource<ResultResponse>>()
    val createPerfilResponse = MutableLiveData<Resource<OperationResult2>>()
    val matchEnrollVsIdResponse = MutableLiveData<Resource<MatchEnrollResult>>()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before its first assignment,
     * so a flow step must be set before anything reads it.
     */
    var registerStatusData: FlowStep by Delegates.notNull()
    val loginDataInvitedResponse = MutableLiveData<Resource<ValidationResponse>>()

    val profilesResponse = MutableLiveData<Resource<List<ProfileItem>>>()

    val setProfileResponse = MutableLiveData<Resource<String>>()
    val finishContract = MutableLiveData<Boolean>()
    val biometricStatus = MutableLiveData<BiometricStatus>()
    val scanFinished = MutableLiveData<Boolean>()
    val isConnectionError = MutableLiveData<Boolean>()
    val packageCheckout = MutableLiveData<Resource<QuoteModels.Checkout>>()
    val flowAACreateResponse = MutableLiveData<Resource<String>>()


    fun getSession() {
        if (SessionManager.getInstance().isPublicSession) {
            // A public session skips the login lookup and reports success with no data, so
            // observers must not assume data is present.
            userLiveData.value = Resource.success(null)
        } else {
            loginUser(phone, object : Callback2<Resource<ValidationResponse>> {
                override fun onFinish(result: Resource<ValidationResponse>) {
                    if (result.status == ResourceStatus.SUCCESS) {
                        // Only a successful lookup updates the flow, owner name and mail; on
                        // failure they keep their earlier values. The !! calls throw if a success
                        // carries null data.
                        gnuIdFlow = GnuIdFlow.B
                        // The owner name is the first part of the person's name
                        ownerName = result.data!!.persona.nombre.split(StringVault.get("120031"))[0]
                        mail.value = result.data!!.persona.correo
                    }
                    // Posted on every outcome, and after the fields above, so an observer reacting
                    // to success already sees the updated owner name and mail.
                    userLiveData.value = result
                }
            })
        }
    }


    fun getProfiles() {
        // viewModelScope runs on the main dispatcher, so assigning value inside collect is
        // allowed, and the collection is cancelled when the ViewModel is cleared. Calling again
        // starts another collector alongside the first.
        viewModelScope.launch {
            repository.getProfiles().collect { profilesResponse.value = it }
        }
    }

    fun setProfile(proId: Int) {
        // Each emission replaces the previous value, so observers see loading and result states in
        // order.
        viewModelScope.launch {
            repository.setProfile(proId).collect { setProfileResponse.value = it }
        }
    }

}
