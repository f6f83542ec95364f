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
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.talrolor.mobile.shared.user.model.LoginResponse
import mx.talrolor.mobile.shared.user.model.Profile
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.ValidationResponse
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.TransactionRecord
import mx.melberio.response.model.DocumentList
import mx.melberio.response.model.ResultStatus
import mx.talrolor.mobile.account.data.callbacks.response.EnrollmentMatchResult
import mx.talrolor.mobile.account.data.callbacks.EnrollmentRepository
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/*
 * Account view model: holds the state fields, the live data and the flows
 * that the screens observe for login, registration, invitations and account setup.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class AccountViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val repository: EnrollmentRepository
) : AndroidViewModel(application) {

    /**
     * One Gson instance is shared by the whole view model instead of creating one for each
     * conversion.
     */
    val gson = Gson()

    val gstAccount: MutableState<String> = mutableStateOf("")

    // Delegates backed by the saved state handle survive process death
    var phone: String by savedStateHandle.saveable { mutableStateOf("") }

    val gstResultKaralundiProcess: MutableState<String> = mutableStateOf("")
    val gstResponseResultKaralundi: MutableState<String> = mutableStateOf("")
    val loginError: MutableState<Boolean> = mutableStateOf(false)
    val loginErrorMessage: MutableState<String> = mutableStateOf("")
    val gstIdSessionKaralundi: MutableState<String> = mutableStateOf("")
    val gstFlagChangeStatusKaralundi: MutableState<Boolean> = mutableStateOf(false)
    val gstIdImage: MutableState<String> = mutableStateOf("")
    val gstUserAgent: MutableState<String> = mutableStateOf("")
    /**
     * The button starts enabled; code that disables it during a request has to enable it again.
     */
    val gboEnableButton: MutableState<Boolean> = mutableStateOf(true)
    val gstScanId: MutableState<Boolean> = mutableStateOf(false)
    val gstChangeFlgScan: MutableState<Boolean> = mutableStateOf(false)
    val codeError: MutableState<BiometricStatus> = mutableStateOf(BiometricStatus.NEUTRAL)
    /**
     * Both counters start at 3 per view model instance. They are not saved, so process death
     * resets them to 3.
     */
    val tokenCellAttempts: MutableState<Int> = mutableStateOf(3)
    val tokenMailAttempts: MutableState<Int> = mutableStateOf(3)
    val flagChangeStatusPasswordUpdated: MutableState<Boolean> = mutableStateOf(false)

    var gnuIdFlow: GnuIdFlow by savedStateHandle.saveable { mutableStateOf(GnuIdFlow.GNU_ID_UNKNOWN) }
    /**
     * Unlike gnuIdFlow, these recover flows and the Bundle below live in plain state only, so they
     * come back as null after the process is recreated.
     */
    var gnuIdRecoverFlow: GnuRecoverIdFlow? by mutableStateOf(null)
    var gnuIdRecoverFlowTyC: RecoverTermsFlow? by mutableStateOf(null)
    var karalundiBundle: Bundle? by mutableStateOf(null)

    //Reinicialización de timer
    var resetTimer: Boolean? by mutableStateOf(null)

    /**
     * Sub-flow and main flow are saved separately, so both come back together after process death.
     */
    var gnuIdSubFlow: GuIdSubFlow by savedStateHandle.saveable { mutableStateOf(GuIdSubFlow.SUBFLOW_UNKNOWN) }

    val invitedMiddleName: MutableState<String> = mutableStateOf("")
    val invitedFirstName: MutableState<String> = mutableStateOf("")
    val invitedLastName: MutableState<String> = mutableStateOf("")
    val invitedMail: MutableState<String> = mutableStateOf("")
    val invitedGenere: MutableState<String> = mutableStateOf("")
    val saveDataInvite: MutableState<Boolean> = mutableStateOf(false)

    val inviteFullName: MutableState<String> = mutableStateOf("")
    val invitedRelationship: MutableState<String> = mutableStateOf("")
    val idRelationshipTitular: MutableState<Int> = mutableStateOf(0)

    val showModal: MutableState<Int> = mutableStateOf(0)

    val mail: MutableState<String> = mutableStateOf("")

    val isBiometricLastTry: MutableState<Boolean> = mutableStateOf(false)


    /**
     * The owner and invited names, keys and NIPs below are written into the saved instance state
     * along with the flow values.
     */
    var ownerName: String by savedStateHandle.saveable { mutableStateOf("") }
    var ownerKey: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedKey: String by savedStateHandle.saveable { mutableStateOf("") }
    var ownerNip: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedNip: String by savedStateHandle.saveable { mutableStateOf("") }


    /**
     * Starts true, so a loading state shows until something sets this to false.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isLoginByMail: MutableState<Boolean> = mutableStateOf(true)
    var tokenType: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * Saveable values go into the saved-state Bundle with the default saver, so createOpportunity
     * must be storable there (Parcelable, Serializable or a Bundle type), or saving the state
     * fails.
     */
    var oportunityselected: createOpportunity by savedStateHandle.saveable { mutableStateOf(createOpportunity()) }

    var isTermsAndConditionsSelected: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * Estado de los términos y condiciones
     */
    val statusTerms: MutableState<Int> = mutableStateOf(-1)

    val auxFlowB: MutableState<Boolean> = mutableStateOf(false)
    val auxFlowC: MutableState<Boolean> = mutableStateOf(false)

    val sellectedDate: MutableState<String> = mutableStateOf("")
    val sellectedTurn: MutableState<Int> = mutableStateOf(0)
    var phoneAux: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * Starts as an empty PackageRequest and is not saved, so process death clears the chosen
     * add-ons.
     */
    val adicionales = mutableStateOf(QuoteModels.PackageRequest())



    /**
     * Stays null until OCR data is set, and like every saveable value it must be storable in a
     * Bundle to survive process death.
     */
    var dataOcr: DataOcrDto? by savedStateHandle.saveable { mutableStateOf(null) }

    val receiverNames: MutableState<String> = mutableStateOf("")
    val receiverLastName: MutableState<String> = mutableStateOf("")
    val receiverMotherLastName: MutableState<String> = mutableStateOf("")
    val receiverPhone: MutableState<String> = mutableStateOf("")
    val receiver: MutableState<String> = mutableStateOf("")
    val sellectedProfileId: MutableState<Int> = mutableStateOf(-1)

    // region LiveData
    val userLiveData = MutableLiveData<Resource<ValidationResponse>>()
    /**
     * Each LiveData keeps its last Resource and hands it to every new observer, so a screen that
     * subscribes again (for example after rotation) gets the previous result once more.
     */
    val registerResponse = MutableLiveData<Resource<ResponseRequestSMS>>()
    val keysResponse = MutableLiveData<Resource<ZalviFenKeys.Response>>()
    val registerByMailResponse = MutableLiveData<Resource<AuthResult>>()
    val isTokenValid = MutableLiveData<Resource<ResponseRequestSMS>>()
    val isMailTokenValid = MutableLiveData<Resource<ResultIdentifier>>()
    val passwordResponse = MutableLiveData<Resource<ResultResponse>>()
    val nipResponse = MutableLiveData<Resource<ResultResponse>>()
    val loginPasswordResponse = MutableLiveData<Resource<LoginResponse>>()
    val loginFaceIDResponse = MutableLiveData<Resource<LoginResponse>>()
    val loginKaralundyResponse = MutableLiveData<Resource<String>>()
    val karalundyResponse = MutableLiveData<Resource<ResultResponse>>()
    val installDatesResponse = MutableLiveData<Resource<CalendarWeek>>()
    val scheduleTypeResponse = MutableLiveData<Resource<ScheduleType>>()
    val confirmInstallationResponse = MutableLiveData<Resource<ServiceOrderResult>>()
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse>>()
    val loginUserAux = MutableLiveData<Resource<ValidationResponse>>()
    val doctosResponse = MutableLiveData<Resource<DocumentList>>()
    val termsAndConditionsResponse = MutableLiveData<Resource<ResultStatus>>()
    val updatePhoneResponse = MutableLiveData<Resource<ResultResponse>>()
    val createPerfilResponse = MutableLiveData<Resource<OperationResult2>>()
    val bitacoraKaralundiResponse = MutableLiveData<Resource<TransactionRecord>>()
    val matchEnrollVsIdResponse = MutableLiveData<Resource<EnrollmentMatchResult>>()

    /**
     * Stays null until a registration code is stored, and being saveable it comes back after
     * process death.
     */
    var registerStatusData: RegisterResponseCodeEnum? by savedStateHandle.saveable { mutableStateOf(null) }

    val loginDataInvitedResponse = MutableLiveData<Resource<ValidationResponse>>()

    /**lista de perfiles*/
    val profilesResponse = MutableLiveData<Resource<List<Profile>>>()
    val setProfileResponse = MutableLiveData<Resource<String>>()

    /**Terminar contrato*/
    val finishContract = MutableLiveData<Boolean>()

    /**
     * Nullable, so observers must allow a null status as well as a BiometricStatus value.
     */
    val biometricStatus = MutableLiveData<BiometricStatus?>()

    /**Scan id*/
    val scanFinished:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**Error*/
    val isConnectionError = MutableLiveData<Boolean>()

    val packageCheckout = MutableLiveData<Resource<QuoteModels.QuoteData>>()
    /**
     * The Resource holds a nullable String, so a success can carry null data.
     */
    val flowAACreateResponse = MutableLiveData<Resource<String?>>()

    // endregion

    val _rejectInvitationState = MutableStateFlow<Resource<String>?>(null)
    /**
     * A StateFlow drops a value equal to the current one, so setting an equal Resource again does
     * not notify collectors. Null means nothing has been emitted yet.
     */
    val _acceptInvitationState = MutableStateFlow<Resource<ValidationResponse>?>(null)

    /**Mapa de parentescos: etiqueta a clave*/
    val relationshipMap: Map<String, String> = hashMapOf(
        "Propietario" to "OWNER",
        "Hermano(a)" to "BROTHER",
        "Esposo(a)" to "WIFE",
        "Padre" to "FATHER",
        "Madre" to "MOTHER",
        "Hijo(a)" to "SON",
        "Tío(a)" to "UNCLE",
        "Abuelo(a)" to "GRANDPARENT",
        "Cuñado(a)" to "BRO_IN_LAW",
        "Suegro(a)" to "FATHER_IN_LAW",
        "Conocido(a)" to "FRIEND"
    )

}
