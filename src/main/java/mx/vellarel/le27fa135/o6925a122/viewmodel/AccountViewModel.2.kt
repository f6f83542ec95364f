package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.melberio.activation.model.TokenBody
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.talrolor.client.utils.SC
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.PackageRequest
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * Opt-in is required because the saveable delegate on SavedStateHandle is an experimental
 * lifecycle API.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class AccountViewModel(application: Application, val savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    val gson = Gson()
    //public variables
    val gstAccount: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    /**
     * Properties delegated to savedStateHandle.saveable are stored under the property name, so
     * renaming one drops any value saved before the rename. They survive process death, while
     * plain mutableStateOf fields fall back to their initial values.
     */
    var phone: String by savedStateHandle.saveable { mutableStateOf("") }
    val gstResultKaralundiProcess: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val gstResponseResultKaralundi: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val loginError: MutableState<Boolean> = mutableStateOf(false)
    val loginErrorMessage: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val gstIdSessionKaralundi: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val gstFlagChangeStatusKaralundi: MutableState<Boolean> = mutableStateOf(false)
    val gstIdImage:MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val gstUserAgent:MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val gboEnableButton:MutableState<Boolean> = mutableStateOf(true)
    val gstScanId:MutableState<Boolean> = mutableStateOf(false)
    val gstChangeFlgScan:MutableState<Boolean> = mutableStateOf(false)
    val codeError:MutableState<BiometricStatus> = mutableStateOf(BiometricStatus.UNDEFINED)
    val tokenCellAttempts: MutableState<Int> = mutableStateOf(0)
    val tokenMailAttempts: MutableState<Int> = mutableStateOf(0)
    val flagChangeStatusPasswordUpdated: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The flow id and sub-flow id are saved state, so a recreated screen resumes in the same flow.
     * The recover flow and its terms flag below are not saved and restart at NONE and false.
     */
    var gnuIdFlow: String by savedStateHandle.saveable { mutableStateOf("") }
    var gnuIdRecoverFlow by mutableStateOf(RecoverFlow.NONE)
    var gnuIdRecoverFlowTyC by mutableStateOf(false)
    /**
     * Compose only sees a change when a different Bundle is assigned. Putting values into the
     * existing Bundle in place does not notify readers.
     */
    var karalundiBundle: Bundle by mutableStateOf(Bundle())
    var resetTimer: Boolean by mutableStateOf(false)
    var gnuIdSubFlow: String by savedStateHandle.saveable { mutableStateOf("") }
    val invitedMiddleName: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val invitedFirstName: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val invitedLastName: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val invitedMail: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val invitedGenere: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val saveDataInvite: MutableState<Boolean> = mutableStateOf(false)
    val inviteFullName: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val invitedRelationship: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val idRelationshipTitular: MutableState<Int> = mutableStateOf(1)
    val showModal: MutableState<Int> = mutableStateOf(0)
    val mail: MutableState<String> = mutableStateOf(StringVault.getString("120416"))

    //bio
    val isBiometricLastTry: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Built once per ViewModel with the Application context, so it lives as long as this ViewModel
     * and not as long as any single screen.
     */
    val repository = AccountRemoteService(application = application)

    //owner data
    var ownerName: String by savedStateHandle.saveable { mutableStateOf("") }
    var ownerKey: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedKey: Int by savedStateHandle.saveable { mutableStateOf(0) }

    var ownerNip: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedNip: String by savedStateHandle.saveable { mutableStateOf("") }

    val isLoading = mutableStateOf(false)
    val isLoginByMail = mutableStateOf(false)
    var tokenType: String by savedStateHandle.saveable { mutableStateOf("") }
    var oportunityselected: Int by savedStateHandle.saveable { mutableStateOf(0) }
    var isTermsAndConditionsSelected: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val statusTerms = mutableStateOf(1)
    val auxFlowB = mutableStateOf(false)
    val auxFlowC = mutableStateOf(false)
    val sellectedDate = mutableStateOf(StringVault.getString("120416"))
    val sellectedTurn = mutableStateOf(-1)
    var phoneAux: String by savedStateHandle.saveable { mutableStateOf("") }
    val adicionales: MutableState<PackageRequest?> = mutableStateOf(null)
    /**
     * Saved OCR data must be storable in a Bundle, or saving state fails when the process is
     * backgrounded. It stays null until a scan result is assigned.
     */
    var dataOcr: ScanIdResponse? by savedStateHandle.saveable { mutableStateOf(null) }

    val receiverNames: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val receiverLastName:MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val receiverMotherLastName:MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val receiverPhone: MutableState<String> = mutableStateOf(StringVault.getString("120416"))
    val receiver: MutableState<String> = mutableStateOf(StringVault.getString("120416"))

    val sellectedProfileId : MutableState<Int> = mutableStateOf(0)

    //live data
    val userLiveData = MutableLiveData<Resource<ValidationResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    /**
     * Every response starts as SUCCESS with null data, so an observer attached before any request
     * receives a success with nothing in it. Observers must treat null data as "no result yet".
     */
    val registerResponse = MutableLiveData<Resource<ResponseRequestSMS?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val keysResponse = MutableLiveData<Resource<ZalviFenKeys.Response?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val registerByMailResponse = MutableLiveData<Resource<AuthResult?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val isTokenValid = MutableLiveData<Resource<ResponseRequestSMS?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val isMailTokenValid = MutableLiveData<Resource<ResultIdentifier?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val passwordResponse = MutableLiveData<Resource<ResultResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val nipResponse = MutableLiveData<Resource<ResultResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val loginPasswordResponse = MutableLiveData<Resource<TokenBody?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val loginFaceIDResponse = MutableLiveData<Resource<TokenBody?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val loginKaralundyResponse= MutableLiveData<Resource<String?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val karalundyResponse= MutableLiveData<Resource<ResultResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val installDatesResponse = MutableLiveData<Resource<CalendarWeek?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val scheduleTypeResponse = MutableLiveData<Resource<ScheduleType?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val confirmInstallationResponse =
        MutableLiveData<Resource<ServiceOrderResult?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val loginUserAux = MutableLiveData<Resource<ValidationResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val doctosResponse = MutableLiveData<Resource<DocumentsResult?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val termsAndConditionsResponse =
        MutableLiveData<Resource<TermsAndConditions?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val updatePhoneResponse = MutableLiveData<Resource<ResultResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val createPerfilResponse = MutableLiveData<Resource<CreateProfileResult?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val bitacoraKaralundiResponse= MutableLiveData<Resource<KaralundiLogResult?>>(Resource(ResourceStatus.SUCCESS, null, null))
    val matchEnrollVsIdResponse= MutableLiveData<Resource<MatchEnrollResult?>>(Resource(ResourceStatus.SUCCESS, null, null))

    /**
     * Like dataOcr, the register status must be storable in a Bundle. It is null until a status is
     * assigned.
     */
    var registerStatusData: RegisterStatus? by savedStateHandle.saveable { mutableStateOf(null) }

    val loginDataInvitedResponse = MutableLiveData<Resource<ValidationResponse?>>(Resource(ResourceStatus.SUCCESS, null, null))
    /**
     * Resource.success(null) gives the same initial "success with no data" value as the explicit
     * constructor calls above.
     */
    val profilesResponse = MutableLiveData<Resource<List<Profile>?>>(Resource.success(null))
    val setProfileResponse = MutableLiveData<Resource<String?>>(Resource.success(null))

    val finishContract = MutableLiveData(false)

    //biometry
    val biometricStatus = MutableLiveData(BiometricStatus.UNDEFINED)
    val scanFinished = MutableLiveData(false)

    //connectivity
    val isConnectionError = MutableLiveData(false)

    /**
     * Unlike the other responses, checkout and the AA create flow start in LOADING. A screen
     * observing them shows progress until the first real result is posted.
     */
    val packageCheckout = MutableLiveData<Resource<QuoteResponse2>>(Resource.loading(null))

    val flowAACreateResponse = MutableLiveData<Resource<String>>(Resource.loading(null))

    // Restored from the saved state when present, otherwise idle
    val _rejectInvitationState = MutableStateFlow(
        savedStateHandle.get<Resource<String>>(StringVault.getString("120417")) ?: Resource.idle()
    )

    /**
     * Like the reject state, this is read once from the saved state at construction and falls back
     * to idle when the key holds nothing. Later changes to the flow are not written back here.
     */
    val _acceptInvitationState = MutableStateFlow(
        savedStateHandle.get<Resource<ValidationResponse>>(StringVault.getString("120419")) ?: Resource.idle()
    )

    // Pairs each relationship label from resources with its value
    val relationshipMap = mapOf(
        SC.getString(R.string.relationship_father_mother) to StringVault.getString("120420"),
        SC.getString(R.string.relationship_brother_sister) to StringVault.getString("120421"),
        SC.getString(R.string.relationship_son_daughter) to StringVault.getString("120422"),
        SC.getString(R.string.relationship_friend) to StringVault.getString("120423"),
        SC.getString(R.string.relationship_other) to StringVault.getString("120424"),
        SC.getString(R.string.relationship_roomie) to StringVault.getString("120425"),
        SC.getString(R.string.relationship_granparent) to StringVault.getString("120426"),
        SC.getString(R.string.relationship_husband_wife) to StringVault.getString("120427")
    )
}
