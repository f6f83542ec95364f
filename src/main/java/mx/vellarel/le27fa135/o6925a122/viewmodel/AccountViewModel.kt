/*
 * Runs the account login, registration, invitation and setup screens: it keeps their Compose
 * state, saved-state delegates that come back after process death, LiveData results and two
 * StateFlows for invitations. Most actions launch a coroutine in viewModelScope, collect a flow
 * from AccountRemoteService, and write each emitted Resource into a LiveData field, either
 * directly or through a collector object that is handed this view model. A successful login fills
 * loginUserResponse, and many later methods read it with !!, so they must run after that login.
 * gnuIdFlow together with gnuIdSubFlow decides whether a call uses the owner's data or the invited
 * person's data.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import mx.talrolor.client.features.messaging.util.UrlHasher as CryptoUtils
import app.strings.StringDecoder
import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.almenex.app.data.app.model.UserProfile as Profile
import mx.melberio.activation.model.TokenBody
import mx.melberio.activation.AuthCallback
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.almenex.app.data.app.model.UserProfile
import mx.garrobex.mobile.Preferences as AppPreferences
import mx.garrobex.mobile.Preferences
import mx.vellarel.le27fa135.app.BuildConfig
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.garravel.remote.service.api.session.SessionState
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.permission.BiometricHelper
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.permission.BmrCredentials
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks.AccountRemoteService
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.AuthType
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.ValidationResponse
import mx.melberio.response.model.RegistrationData
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.TransactionRecord
import mx.melberio.response.model.DocumentList
import mx.melberio.response.model.ResultStatus
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import org.json.JSONObject

/*
 * Account view model: holds the state fields, the live data and the flows
 * that the screens observe for login, registration, invitations and account setup.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class AccountViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Shared Gson instance. parseStatusData uses it to read FlowStep JSON, biometricLogin uses it
     * to read BmrCredentials, and askForBiometrics uses it to write BmrCredentials.
     */
    val gson = Gson()

    /**
     * Built from the application. Nearly every remote call below goes through this repository, and
     * the collector classes get their results back through the view model they are given.
     */
    val repository = AccountRemoteService(application = application)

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
    val gboEnableButton: MutableState<Boolean> = mutableStateOf(true)
    val gstScanId: MutableState<Boolean> = mutableStateOf(false)
    val gstChangeFlgScan: MutableState<Boolean> = mutableStateOf(false)
    val codeError: MutableState<BiometricStatus> = mutableStateOf(BiometricStatus.NEUTRAL)
    val tokenCellAttempts: MutableState<Int> = mutableStateOf(3)
    val tokenMailAttempts: MutableState<Int> = mutableStateOf(3)
    val flagChangeStatusPasswordUpdated: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Restored from the saved state handle, with FlowStateInitializer supplying the first value.
     * getSession, setupAA, initialLogin, setFlow, typeOfInit, redirectFlowA, redirectFlowC and
     * isBiometricSaved all overwrite it. Most branches in this class read it, so the order of
     * those calls decides what later methods do.
     */
    var gnuIdFlow: GnuIdFlow by savedStateHandle.saveable(init = FlowStateInitializer)
    /**
     * Unlike gnuIdFlow, these recover flows and the Bundle below live in plain state only, so they
     * start again at NONE, false and an empty Bundle after the process is recreated.
     */
    var gnuIdRecoverFlow by mutableStateOf(RecoverFlow.NONE)
    var gnuIdRecoverFlowTyC by mutableStateOf(false)
    var karalundiBundle: Bundle by mutableStateOf(Bundle())

    //Reinicialización de timer
    var resetTimer: Boolean by mutableStateOf(false)

    /**
     * Paired with gnuIdFlow, it selects the invited person's data. The test "B with 2 or C with 1"
     * appears in oportunitiesGanadas, setTermsAndStatus, getCurrentUserName,
     * createRegisterStatusString and askForBiometrics. Changing what a sub-flow value means
     * requires updating every one of those checks.
     */
    var gnuIdSubFlow: Int by savedStateHandle.saveable(init = CounterStateFactory)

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
     * The owner name, key and NIP, and the invited key and NIP, survive process death.
     * askForBiometrics packs one of these pairs into BmrCredentials. ownerKey and invitedKey are
     * passed with the phone numbers to repository.passwordLogin.
     */
    var ownerName: String by savedStateHandle.saveable { mutableStateOf("") }
    var ownerKey: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedKey: String by savedStateHandle.saveable { mutableStateOf("") }
    var ownerNip: String by savedStateHandle.saveable { mutableStateOf("") }
    var invitedNip: String by savedStateHandle.saveable { mutableStateOf("") }


    /**
     * Starts true. The login collectors set it to true only while a LOADING Resource is being
     * emitted and back to false on any other status.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isLoginByMail: MutableState<Boolean> = mutableStateOf(true)
    var tokenType: TokenType by savedStateHandle.saveable(init = DefaultTokenTypeFactory)

    /**
     * Holds an account number (cuenta_brm). It is sent with the password, biometric and Karalundi
     * logins, with terms updates and with preregister confirmation. selectOpportunity fills it
     * when it is empty or holds one of two placeholder values.
     */
    var oportunityselected: String by savedStateHandle.saveable { mutableStateOf("") }

    var isTermsAndConditionsSelected: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * Estado de los términos y condiciones
     */
    val statusTerms: MutableState<Int> = mutableStateOf(-1)

    val auxFlowB: MutableState<Boolean> = mutableStateOf(false)
    val auxFlowC: MutableState<Boolean> = mutableStateOf(false)

    /**
     * confirmInstallation writes the chosen date and turn here before it sends the appointment
     * request.
     */
    val sellectedDate: MutableState<String> = mutableStateOf("")
    val sellectedTurn: MutableState<Int> = mutableStateOf(0)
    var phoneAux: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * setupAA replaces this package request. fillPackageCheckout and createOpportunity send it to
     * the repository.
     */
    val adicionales = mutableStateOf(QuoteModels.PackageRequest())



    /**
     * Starts from DefaultStateFactory until OCR data is set, and like every saveable value it must
     * be storable in a Bundle to survive process death.
     */
    var dataOcr: PersonalData by savedStateHandle.saveable(init = DefaultStateFactory)

    val receiverNames: MutableState<String> = mutableStateOf("")
    val receiverLastName: MutableState<String> = mutableStateOf("")
    val receiverMotherLastName: MutableState<String> = mutableStateOf("")
    val receiverPhone: MutableState<String> = mutableStateOf("")
    val receiver: MutableState<String> = mutableStateOf("")
    val sellectedProfileId: MutableState<Int> = mutableStateOf(-1)

    // region LiveData
    val userLiveData = MutableLiveData<Resource<ValidationResponse>>()
    /**
     * Its data's tokenType picks which validator validateToken uses. Its bean.secdata must be
     * present, or token validation returns without doing anything.
     */
    val registerResponse = MutableLiveData<Resource<ResponseRequestSMS>>()
    /**
     * Cached keys. loginUser skips fetching keys only when the status is SUCCESS and data is
     * non-null. loginInvited and loginUserByMail check only the status and then read data with !!.
     */
    val keysResponse = MutableLiveData<Resource<ZalviFenKeys.Response>>()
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
    /**
     * The central login result. findAccount, selectOpportunity, setPassword, setFlow, typeOfInit,
     * redirectFlowC, createProfile and updatePhoneFlowC read it with !!, so each of them needs a
     * successful login first.
     */
    val loginUserResponse = MutableLiveData<Resource<ValidationResponse>>()
    /**
     * updatePhoneFlowC reads the persona id from here when loginUserResponse has no persona.
     */
    val loginUserAux = MutableLiveData<Resource<ValidationResponse>>()
    val doctosResponse = MutableLiveData<Resource<DocumentList>>()
    val termsAndConditionsResponse = MutableLiveData<Resource<ResultStatus>>()
    val updatePhoneResponse = MutableLiveData<Resource<ResultResponse>>()
    val createPerfilResponse = MutableLiveData<Resource<OperationResult2>>()
    val bitacoraKaralundiResponse = MutableLiveData<Resource<TransactionRecord>>()
    val matchEnrollVsIdResponse = MutableLiveData<Resource<MatchEnrollResult>>()

    /**
     * Starts as the Invalid step of InvalidPersonaStateFactory until a status is stored, and being
     * saveable it comes back after process death.
     */
    var registerStatusData: FlowStep by savedStateHandle.saveable(init = InvalidPersonaStateFactory)

    /**
     * Filled by loginInvited. It is read in place of loginUserResponse for the invited sub-flows
     * (B with 2, C with 1).
     */
    val loginDataInvitedResponse = MutableLiveData<Resource<ValidationResponse>>()

    /**lista de perfiles*/
    val profilesResponse = MutableLiveData<Resource<List<Profile>>>()
    val setProfileResponse = MutableLiveData<Resource<String>>()

    /**Terminar contrato*/
    val finishContract = MutableLiveData<Boolean>()

    /**
     * passwordLogin compares this value with UNDEFINED to decide between the stored or biometric
     * path and a network login.
     */
    val biometricStatus = MutableLiveData<BiometricStatus?>()

    /**Scan id*/
    val scanFinished:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**Error*/
    val isConnectionError = MutableLiveData<Boolean>()

    /**
     * createOpportunity does nothing unless this holds checkout data. fillPackageCheckout collects
     * into it through PackageCheckoutCollector.
     */
    val packageCheckout = MutableLiveData<Resource<QuoteModels.QuoteResponse2?>>()
    val flowAACreateResponse = MutableLiveData<Resource<String>>()

    // endregion

    val _rejectInvitationState = MutableStateFlow<Resource<String>>(Resource.idle())
    /**
     * A StateFlow drops a value equal to the current one, so setting an equal Resource again does
     * not notify collectors. Idle means nothing has been emitted yet.
     */
    val _acceptInvitationState = MutableStateFlow<Resource<ValidationResponse>>(Resource.idle())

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

    /**
     * In a public session, it publishes success with null data without any network call, so
     * observers of userLiveData must accept a null payload. Otherwise it logs in with phone. On
     * success it sets the flow to B and fills ownerName and mail before publishing, so observers
     * already see those fields updated. Failures are published with no field changes.
     */
    fun getSession() {
        if (SessionManager.getInstance().isPublicSession) {
            userLiveData.value = Resource.success(null)
        } else {
            loginUser(phone, object : Callback2<Resource<ValidationResponse>> {
                override fun onFinish(result: Resource<ValidationResponse>) {
                    if (result.status == ResourceStatus.SUCCESS) {
                        gnuIdFlow = GnuIdFlow.B
                        // The owner name is the first part of the person's name
                        ownerName = result.data!!.persona.nombre.split(StringVault.get("120031"))[0]
                        mail.value = result.data!!.persona.correo
                    }
                    userLiveData.value = result
                }
            })
        }
    }

    fun getProfiles() {
        viewModelScope.launch {
            // Each emission replaces profilesResponse, so observers see every status in order,
            // ending with the final one.
            repository.getProfiles().collect { profilesResponse.value = it }
        }
    }

    fun setProfile(proId: Int) {
        viewModelScope.launch {
            repository.setProfile(proId).collect { setProfileResponse.value = it }
        }
    }

    /**
     * Must run before the AA-dependent steps. initialLogin then leaves the flow alone,
     * confirmInstallation sends an encrypted account instead of the session token, and
     * finishKaralundyProcess calls the repository directly.
     */
    fun setupAA(packageRequest: QuoteModels.PackageRequest) {
        gnuIdFlow = GnuIdFlow.AA
        adicionales.value = packageRequest
    }

    fun parseStatusData(s: String): FlowStep {

        return try {
            // Malformed JSON throws here, and a null result from Gson throws when its fields are
            // read. Both end in the Invalid fallback below.
            var stepData: FlowStep = gson.fromJson(s, FlowStep::class.java)
            // Only one rewrite is applied: a step whose flw equals the 120472 string and whose stp
            // is TyC gets flw replaced by the 120473 string. Every other parsed step is returned
            // unchanged.
            if(stepData.flw == StringVault.decryptSafe("120472") && stepData.stp == RegisterStatus.TyC){
                stepData.flw = StringVault.decryptSafe("120473")
            }
            stepData
        } catch (e: Exception) {
            // The fallback step has stp Invalid and own true, and its first and fourth arguments
            // are the same 120474 string. isAbleToInvite therefore returns false and typeOfInit
            // does not treat the step as finished.
            FlowStep(StringVault.decryptSafe("120474"), RegisterStatus.Invalid, true, StringVault.decryptSafe("120474"))
        }

    }

    /**
     * On a successful login it fills ownerName, phone, mail and registerStatusData, chooses the
     * flow, fetches documents, and then requests a WHATS token. The token step is skipped when the
     * owner has won opportunities, biometrics are saved, the step is Fin and the flow is not the
     * account-recovery flow. A failed login only updates loginUserResponse.
     */
    fun initialLogin(activity: FragmentActivity, requestToken: Boolean) {
        loginUser(phone,object :
            Callback2<Resource<ValidationResponse>> {
            override fun onFinish(result: Resource<ValidationResponse>) {
                loginUserResponse.value = result
                if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS) {

                        // Keeps the part before the first separator, as getSession does. phone is
                        // then replaced by the number the server returns, not the one that was
                        // sent.
                        ownerName = loginUserResponse.value!!.data!!.persona.nombre.split(StringVault.decryptSafe("120058"))[0]
                        phone = loginUserResponse.value?.data!!.persona.celular
                        mail.value = loginUserResponse.value?.data!!.persona.correo
                        registerStatusData = parseStatusData(loginUserResponse.value!!.data!!.persona.estatus_registro)

                        // An flw equal to the 120059 string, or any account in the open stages
                        // matched by opportunities, discards the parsed step. It is replaced with
                        // an Invalid step, and setFlow picks the flow from the accounts instead.
                        if (registerStatusData.flw == StringVault.decryptSafe("120059") || !opportunities.isNullOrEmpty()) {
                           registerStatusData = FlowStep(StringVault.decryptSafe("120059"), RegisterStatus.Invalid, true, StringVault.decryptSafe("120059"))
                            setFlow()
                        } else {
                            if (gnuIdFlow != GnuIdFlow.AA && registerStatusData.flw != StringVault.decryptSafe("120060")) {
                                // flw must be the exact name of a GnuIdFlow constant here, because
                                // valueOf throws IllegalArgumentException for any other string.
                                // The selected account then comes from findAccount using the
                                // step's cta.
                                gnuIdFlow = GnuIdFlow.valueOf(registerStatusData.flw)
                                oportunityselected = findAccount(registerStatusData.cta)
                            }
                            else if(registerStatusData.flw == StringVault.decryptSafe("120060")){
                                setFlow()
                            }

                        }
                        getDoctos()
                        // isBiometricSaved runs only when the owner has won opportunities. When it
                        // does run, it can switch the flow to G as a side effect before the step
                        // check.
                        if (oportunitiesGanadasTitular.isNotEmpty()) {
                            if (isBiometricSaved(activity, phone) && (registerStatusData?.stp == RegisterStatus.Fin && gnuIdRecoverFlow != RecoverFlow.FLOW_RECOVER_ACCOUNT)) {
                                return
                            }
                        }
                        // requestToken false only simulates the token through simulateToken. true
                        // sends a real WHATS token.
                        getToken(TokenType.WHATS, requestToken)


                }
            }
        })
    }

    /**
     * Logs in again with the given number. On success it refreshes the name, the phone (taken from
     * the response), the mail and the documents, then calls onfinish. On any other status onfinish
     * is never called.
     */
    fun updateLogin(phoneNumber: String, onfinish: (() -> Unit)?) {
        loginUser(phoneNumber, object :
            Callback2<Resource<ValidationResponse>> {

            override fun onFinish(result: Resource<ValidationResponse>) {
                loginUserResponse.value = result
                if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS) {

                    ownerName = loginUserResponse.value?.data!!.persona.nombre.split(StringVault.decryptSafe("120083"))[0]
                    phone = loginUserResponse.value?.data!!.persona.celular
                    mail.value = loginUserResponse.value?.data!!.persona.correo
                    getDoctos()
                    onfinish?.invoke()
                }
            }
        })
    }

    // Logs in with the cached payment keys when available, otherwise fetches the keys first.
    private fun loginUser(data: String, processListener: Callback2<Resource<ValidationResponse>>) {
        // LOADING emissions only toggle isLoading. Every other emission, success or error, goes to
        // processListener. With no cached keys, the keys flow is collected and UserLoginCollector
        // receives the number and this callback.
        viewModelScope.launch {
            val callback = object : FlowCollector<Resource<ValidationResponse>> {
                override suspend fun emit(value: Resource<ValidationResponse>) {
                    isLoading.value = value.status == ResourceStatus.LOADING

                    if(value.status != ResourceStatus.LOADING)
                        processListener.onFinish(value)
                }
            }

            if (keysResponse.value?.status == ResourceStatus.SUCCESS && keysResponse.value?.data != null) {
                repository.userLogin(data, keysResponse.value!!.data!!).collect(callback)
            } else {
                repository.keys.collect(
                    UserLoginCollector(this@AccountViewModel, data, callback)
                )
            }
        }
    }

        /* Make a login request*/
    fun loginInvited() {
        // Logs in the invited person with phoneAux, not phone. The outcome is stored in
        // loginDataInvitedResponse, and loading emissions only toggle isLoading.
        fun loginUserData() = object : FlowCollector<Resource<ValidationResponse>> {
            override suspend fun emit(value: Resource<ValidationResponse>) {
                isLoading.value = (value.status == ResourceStatus.LOADING)
                if (value.status != ResourceStatus.LOADING)
                    loginDataInvitedResponse.value = value
            }
        }

        viewModelScope.launch {
            // A SUCCESS keysResponse must carry data here, because it is read with !!.
            if (keysResponse.value?.status == ResourceStatus.SUCCESS) {
                repository.userLogin(phoneAux, keysResponse.value?.data!!)
                    .collect(loginUserData())
            } else {
                // Keys are not loaded yet: fetch them before logging in
                repository.keys
                    .collect(UserLoginCollector(this@AccountViewModel, loginUserData()))
            }
        }
    }

    /**
     * Logs in with mail.value. When the response succeeds and has at least one account, it
     * requests a MAIL token, initial or simulated according to requestToken.
     */
    fun loginUserByMail(requestToken: Boolean) {
        fun loginUserData() = object : FlowCollector<Resource<ValidationResponse>> {
            override suspend fun emit(value: Resource<ValidationResponse>) {
                isLoading.value = (value.status == ResourceStatus.LOADING)
                if (value.status != ResourceStatus.LOADING) {
                    loginUserResponse.value = value
                    // The account list is read with !!, so a successful response without cuentas
                    // throws. An empty list skips the name update and the token request.
                    if (loginUserResponse.value!!.status == ResourceStatus.SUCCESS && (loginUserResponse.value?.data?.cuentas!!.size > 0)) {
                        if (loginUserResponse.value?.data?.persona != null) {
                            ownerName =
                                loginUserResponse.value?.data?.persona?.nombre!!.split(StringVault.decryptSafe("120041"))[0]
                            phone = loginUserResponse.value?.data?.persona?.celular!!
                            mail.value = loginUserResponse.value?.data?.persona?.correo!!
                            registerStatusData =
                                parseStatusData(loginUserResponse.value?.data?.persona?.estatus_registro!!)
                        }

                        // Runs even when persona is null. In that case the token goes to whatever
                        // ownerName and mail held before.
                        getToken(TokenType.MAIL, requestToken)
                    }
                }
            }
        }
        viewModelScope.launch {
            if (keysResponse.value?.status == ResourceStatus.SUCCESS) {
                repository.userLoginByMail(mail.value, keysResponse.value?.data!!)
                    .collect(loginUserData())
            } else {
                // Keys are not loaded yet: fetch them before logging in
                repository.keys
                    .collect(MailLoginCollector(this@AccountViewModel, loginUserData()))
            }
        }
    }

    val isAbleToInvite: Boolean get() {
        // Parses the status again on every read and throws when no login data is loaded. A Fin
        // step gives true, and an unparseable status becomes Invalid and gives false.
        val statusData = parseStatusData(loginUserResponse.value?.data?.persona?.estatus_registro!!)
        return statusData.stp == RegisterStatus.Fin
    }

    fun getToken(type: TokenType, isInitialRequest: Boolean) {
        if (isInitialRequest) {
            when (type) {
                TokenType.SMS -> {
                    getSMSToken()
                }
                TokenType.WHATS -> getTokenByWA()
                TokenType.MAIL -> getTokenByMail()
            }
        } else {
            // A non-initial request never contacts the server. Only MAIL is simulated as email;
            // SMS and WHATS both pass false.
            simulateToken(type == TokenType.MAIL)
        }
    }

    /**
     * Same as getToken, except SMS and WHATS fetch fresh keys through getKeys() and use the aux
     * collectors. MAIL shares getTokenByMail with the owner path.
     */
    fun getAuxToken(type: TokenType, isInitialRequest: Boolean) {
        if (isInitialRequest) {
            when (type) {
                TokenType.SMS -> {
                    getSMSTokenForAux()
                }
                TokenType.WHATS -> getWATokenForAux()
                TokenType.MAIL -> getTokenByMail()
            }
        } else {
            simulateToken(type == TokenType.MAIL)
        }
    }

    fun simulateToken(isEmail: Boolean) {
        viewModelScope.launch { registerDelayCoroutine(this@AccountViewModel, isEmail) }
    }

    /**
     * Collects the repository's keys flow, which is separate from getKeys(). SendTokenCollector
     * receives each emission.
     */
    fun getSMSToken() {
        viewModelScope.launch {
            repository.keys
                .collect(SendTokenCollector(this@AccountViewModel))
        }
    }

    fun getTokenByWA() {
        viewModelScope.launch {
            repository.keys
                .collect(WhatsAppTokenCollector(this@AccountViewModel))
        }
    }

    // SMS tokens are accepted with code -1, every other token type with code 0.
    fun hasValidToken() = if (registerResponse.value?.data?.tokenType == TokenType.SMS.toString()) isTokenValid.value?.data?.header?.codigo == -1
        else isTokenValid.value?.data?.header?.codigo == 0

    fun validateToken(token: String) {
        viewModelScope.launch {
            val tokenValidCollector = TokenValidCollector(this@AccountViewModel)
            // Uses the SMS validator only when registerResponse's tokenType equals
            // TokenType.SMS.toString(). Any other value, including a missing registerResponse,
            // goes to the WA validator.
            if (registerResponse.value?.data?.tokenType == TokenType.SMS.toString()) validateSMSToken(token, tokenValidCollector)
            else validateWAToken(token, tokenValidCollector)
        }
    }

    private suspend fun validateSMSToken(
        token: String,
        tokenValidCollector: FlowCollector<Resource<ResponseRequestSMS>>
    ) {
        // Nothing is validated while the register response or the keys response has no data.
        val secdata = registerResponse.value?.data?.bean?.secdata ?: return
        // Returning early leaves isTokenValid unchanged, so hasValidToken keeps its previous
        // answer.
        val response = keysResponse.value?.data ?: return

        repository.validateSmsToken(token, secdata, response).collect(tokenValidCollector)
    }

    private suspend fun validateWAToken(
        token: String,
        tokenValidCollector: FlowCollector<Resource<ResponseRequestSMS>>
    ) {
        // Uses the same guards as the SMS path. Missing secdata or keys ends the call silently.
        val secdata = registerResponse.value?.data?.bean?.secdata ?: return
        val response = keysResponse.value?.data ?: return

        repository.verifyWAToken(token, secdata, response).collect(tokenValidCollector)
    }

    fun validateMailToken(token: String) {
        viewModelScope.launch {
            // registerByMailResponse must already hold data, or !! throws inside the coroutine.
            // The mail token therefore has to be requested and registered first.
            repository.verifyMailToken(token, registerByMailResponse.value?.data!!.secData)
                .collect(MailTokenCollector(this@AccountViewModel))
        }
    }

    fun getSMSTokenForAux() {
        viewModelScope.launch {
            repository.getKeys().collect(KeysResponseCollector(this@AccountViewModel))
        }
    }

    fun getWATokenForAux() {
        viewModelScope.launch {
            repository.getKeys().collect(WaTokenCollector(this@AccountViewModel))
        }
    }

    /**
     * Sends to ownerName and mail.value, so a login must have filled both. MailRegisterCollector
     * receives the result.
     */
    fun getTokenByMail() {
        viewModelScope.launch {
            repository.sendMailToken(ownerName, mail.value)
                .collect(MailRegisterCollector(this@AccountViewModel))
        }
    }

    fun findAccount(cuenta: String): String {
        // Fallback chain. With accounts [X, Y], cuenta Y gives Y. An unknown cuenta gives the
        // first won opportunity's account, then X when there is none. With no accounts and no won
        // opportunities, the 120445 string is returned. Note that oportunitiesGanadas may read the
        // invited person's accounts.
        return loginUserResponse.value!!.data!!.cuentas.firstOrNull{ it.cuenta.cuenta_brm == cuenta  }?.cuenta?.cuenta_brm ?:
        oportunitiesGanadas.firstOrNull()?.cuenta?.cuenta_brm ?: loginUserResponse.value!!.data!!.cuentas.firstOrNull()?.cuenta?.cuenta_brm ?:
         StringVault.decode("120445")
    }

    val opportunities: List<AccountOpportunityPair> get() {
        // Keeps accounts whose stage contains either of two strings, ignoring case. Returns an
        // empty list when no login data is loaded.
        return loginUserResponse.value?.data?.cuentas?.filter { it.oportunidad.etapa
            .contains(StringVault.decode("120460"),true) ||
                it.oportunidad.etapa.contains(StringVault.decode("120461"),true)
        } ?: emptyList()
    }

    fun isOpportunityInstallable(): Boolean {
        return opportunities.any { opportunity -> opportunity.cuenta.cuenta_brm == oportunityselected }
    }

    val oportunitiesGanadas: List<AccountOpportunityPair> get() {

        // && binds tighter than ||, so the condition reads (B and 2) or (C and 1), the same
        // invited test used elsewhere.
        return if (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2 || gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
            getOpportunitiesGanadas(loginDataInvitedResponse.value?.data?.cuentas)
        else
            getOpportunitiesGanadas(loginUserResponse.value?.data?.cuentas)
    }

    val oportunitiesGanadasTitular: List<AccountOpportunityPair> get() {
        return getOpportunitiesGanadas(loginUserResponse.value?.data?.cuentas)
    }

    fun getOpportunitiesGanadas(cuentas : List<AccountOpportunityPair>?): List<AccountOpportunityPair> {
        val ganadas = mutableListOf<AccountOpportunityPair>()
        cuentas?.forEach {
            // The stage match ignores case, and an empty stage also counts as won. Input order is
            // kept, and a null list gives an empty result.
            if ((it.oportunidad.etapa.contains(StringVault.decode("120462"),
                    true)|| it.oportunidad.etapa.isEmpty())) {

                ganadas.add(it)
            }
        }
        return ganadas

    }

    fun selectOpportunity(){
        // Replaces oportunityselected only when it is empty or equals one of two placeholder
        // strings. A real value already chosen is kept.
        if (oportunityselected.isNullOrEmpty() || oportunityselected == StringVault.decode("120486") ||
            oportunityselected == StringVault.decode("120487")) {

            val texto = if(gnuIdFlow == GnuIdFlow.B){
                // Flow B resolves the selected profile's account through findAccount's fallback
                // chain.
                findAccount(ProfilePrefs.getPerfilSeleccionado().getProfileVO().account)
            }else{
                // Every other flow takes the first account, so at least one account must exist or
                // indexing throws.
                loginUserResponse.value!!.data!!.cuentas[0].cuenta.cuenta_brm
            }
            oportunityselected = texto
        }
    }

    /**
     * Uses the owner's phone and the persona id from loginUserResponse, which must be loaded. The
     * password is also given to the collector.
     */
    fun setPassword(password: String) {
        viewModelScope.launch {
            repository.setPassword(
                password,
                phone,
                loginUserResponse.value!!.data!!.persona.id_Salesforce,
                false
            )
                .collect(PasswordResponseCollector(this@AccountViewModel, password))
        }
    }

    fun setInvitedPassword(password: String) {
        viewModelScope.launch {
            // createPerfilResponse must hold idPersona, so createProfile has to finish
            // successfully before this call.
            repository.setPassword(
                password,
                phoneAux,
                createPerfilResponse.value?.data?.info?.idPersona!!,
                false
            )
                .collect(CreatePasswordCollector(this@AccountViewModel, password))          }
    }

    fun setNip(){
        viewModelScope.launch {
            // Owner and invited NIP calls use the same collector type, so their results arrive
            // through the same path.
            repository.setNip(ownerNip,phone).collect(NipResponseCollector(this@AccountViewModel))
        }
    }

    fun setInvitedNip(){
        viewModelScope.launch {
            repository.setNip(invitedNip,phoneAux).collect(NipResponseCollector(this@AccountViewModel))
        }
    }

    fun passwordLogin(activity: FragmentActivity, processListener: Callback2<Resource<TokenBody>>?) {
        selectOpportunity()
        // UNDEFINED leads to either biometric login or the stored token. Any other status leads to
        // a network password login.
        if (biometricStatus.value === BiometricStatus.UNDEFINED) {
                if (isBiometricSaved(activity, phone)) {
                    biometricLogin(activity, processListener)
                } else {
                    // Reads a token from preferences under one key, with a default string when it
                    // is absent. The result is reported as success without any network call.
                    val token = AppPreferences(activity)
                    .getString(
                        StringVault.getString("120476"),
                        StringVault.getString("120477")
                    )

                    val body = TokenBody().apply {
                        this.token = token
                    }


                    loginPasswordResponse.value = Resource.success(body)
                    processListener?.onFinish(Resource.success(body))

                }
        } else {
            viewModelScope.launch {
                // Sends the owner's phone and key with the selected account. The fourth argument
                // is false here, unlike in loginToSaveToken.
                repository.passwordLogin(phone, ownerKey, oportunityselected, false, SessionManager.getInstance().isGuestUser).collect(LoginResponseCollector(this@AccountViewModel, processListener))
            }
        }
    }

    fun normalLogin(
        activity: FragmentActivity,
        processListener: Callback2<Resource<TokenBody>>? = null,
        customErrors: Boolean = false
    ) {
        // Always logs in over the network, whatever biometricStatus holds. customErrors and the
        // activity go to LoginResultCollector.
        selectOpportunity()
        viewModelScope.launch {
            repository.passwordLogin(
                phone,
                ownerKey,
                oportunityselected,
                false,
                SessionManager.getInstance().isGuestUser
            ).collect(LoginResultCollector(this@AccountViewModel, customErrors, activity, processListener))
        }
    }

    fun loginToSaveToken() {
        selectOpportunity()
        viewModelScope.launch {
            // Sends true as the fourth argument. The empty collector still runs the flow but
            // discards every emission.
            repository.passwordLogin(phone, ownerKey, oportunityselected, true, SessionManager.getInstance().isGuestUser).collect { }
        }
    }

    fun passwordLoginInvited(processListener: Callback2<Resource<TokenBody>>?) {
        selectOpportunity()
        viewModelScope.launch {
            // Uses the invited credentials, phoneAux and invitedKey, with the selected account.
            repository.passwordLogin(phoneAux, invitedKey, oportunityselected, false, SessionManager.getInstance().isGuestUser).collect(LoginPasswordCollector(this@AccountViewModel, processListener))
        }
    }

    fun biometricLogin(activity: FragmentActivity, processListener: Callback2<Resource<TokenBody>>?) {
        isBiometricLastTry.value = true
        // The stored credentials are looked up by the owner phone. askForBiometrics stores them
        // under that same phone, even in the invited flows.
        BiometricHelper.readBiometricToken(activity as AppCompatActivity, phone) {
            // A result containing the 120164 marker, ignoring case, is treated as an error instead
            // of credentials.
            if (it.contains(StringVault.getString("120164"), true)) {
                // Wraps the text as a NetworkResponse body, so getErrorMesage can read the same
                // text back from networkResponse.data.
                loginPasswordResponse.value = Resource.error(VolleyError(NetworkResponse(it.encodeToByteArray())), null)
            } else {
                // The text is JSON produced by askForBiometrics. It is parsed back into the same
                // BmrCredentials and handed to PasswordLoginCoroutine.
                val credentials = gson.fromJson(it, BmrCredentials::class.java)
                viewModelScope.launch {
                    PasswordLoginCoroutine(this@AccountViewModel, credentials, processListener).execute()
                }
            }
        }
    }

    fun finishKaralundyProcess(karalundiCompleto: Boolean) {
        viewModelScope.launch {
            // Only AA reports completion directly, sending the flow name, the completion flag and
            // the app version name.
            if (gnuIdFlow == GnuIdFlow.AA) {
                repository.finishKaralundyProcess(
                    phone,
                    gnuIdFlow.toString(),
                    karalundiCompleto,
                    BuildConfig.VERSION_NAME
                ).collect { }
            } else {
                // In this branch the flow is never AA, so the terms flag sent is always true. The
                // step is marked Seg.
                setTermsAndStatus(RegisterStatus.Seg, gnuIdFlow != GnuIdFlow.AA) { }
            }
        }
    }

    fun getInstallationDates(activity: FragmentActivity) {
        confirmPreregister(object : Callback2<FetchState> {
            override fun onFinish(result: FetchState) {


                // Confirms the preregister first. A Loading state continues to passwordLogin with
                // ScheduleTypeListener. Because every emitted state reaches onFinish, each Loading
                // emission starts a login.
                if (result == FetchState.Loading) {
                    passwordLogin(activity, ScheduleTypeListener(this@AccountViewModel))
                } else {
                    // Any state other than Loading must be a NetworkFailure, or this cast throws
                    // ClassCastException.
                    loginPasswordResponse.value = Resource.error(
                        (result as FetchState.NetworkFailure).error,
                        null
                    )
                }
            }
        })

    }

    fun getInstallationDatesAA() {
        confirmPreregister(object : Callback2<FetchState> {
            override fun onFinish(result: FetchState) {
                // Requests the schedule type for every emitted preregister state, whatever its
                // value.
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
        processListener: Callback2<Resource<CalendarWeek>>?
    ) {
        viewModelScope.launch {

            val response =
                repository.getInstallationDatesAA(account, subType)
            // The listener, which may be null, is handed to InstallDatesCollector along with this
            // view model.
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
            // The listener is handed to ScheduleTypeCollector along with this view model.
            response.collect(ScheduleTypeCollector(this@AccountViewModel, processListener))
        }
    }

    fun confirmInstallation(date: String, turn: Int) {
        sellectedDate.value = date
        sellectedTurn.value = turn
        viewModelScope.launch {
            // installDatesResponse must already hold data, or !! throws inside the coroutine.
            val cluster = installDatesResponse.value?.data!!.cluster

            // Turn 0 picks the first shift and hour strings. Any other value, such as 1 or 5,
            // picks the second ones.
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
                    // The selected account is encrypted with the repository's keySchedule, a fixed
                    // string and the number 2.
                    cta = CryptoUtils.encrypt(repository.keySchedule, oportunityselected, (StringVault.featured("120185")), 2)
                } else {
                    token = SessionManager.getInstance().token
                }

                // scheduleTypeResponse must hold a type that parses as an Int, or toInt throws
                // NumberFormatException.
                type = scheduleTypeResponse.value?.data?.type!!.toInt()
                // Uses subtype when it is non-null and falls back to subType otherwise.
                subtype =
                    scheduleTypeResponse.value?.data!!.subtype ?: scheduleTypeResponse.value?.data!!.subType
                this.cluster = cluster
                comments = (StringVault.featured("120187"))
                this.shift = shift
                this.date = date
                this.hour = hour

            }

            val response = repository.confirmInstallation(
                appointmentRequest,
                gnuIdFlow == GnuIdFlow.AA
            )
            response.collect(ConfirmInstallationCollector(this@AccountViewModel))
        }
    }

    fun setTermsAndConditions(tyc: Boolean) {
        // Stores the result in termsAndConditionsResponse and marks the step TyC with the given
        // flag.
        setTermsAndStatus(RegisterStatus.TyC, tyc, object : Callback2<Resource<ResultStatus>> {
            override fun onFinish(resultStatus: Resource<ResultStatus>) {
                termsAndConditionsResponse.value = resultStatus
            }
        })
    }

    fun setTermsAndStatus(status: RegisterStatus, TYC: Boolean, processListener: Callback2<Resource<ResultStatus>>?) {
        viewModelScope.launch {
            // The status JSON records the current flow, the step, the owner flag and the selected
            // account.
            val term = createRegisterStatusString(status)
            // Invited sub-flows read the Salesforce id from the invited login data
            val id = if((gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
                || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
                ) loginDataInvitedResponse.value?.data!!.persona.id_Salesforce
            else loginUserResponse.value?.data!!.persona.id_Salesforce
            // Sends the persona id, the flag and the status JSON. The id must be loaded for
            // whichever person the sub-flow selects, because it is read with !!.
            val response = repository.setTermsAndConditions(id, TYC, term)
            response.collect(ProcessResponseCollector(this@AccountViewModel, processListener))
        }
    }

    fun getDoctos() {
        // Fetches only while no data is stored. An error with null data allows another fetch, and
        // two calls made before the first result arrives both launch a request.
        if (doctosResponse.value?.data == null) {
            viewModelScope.launch {
                repository.getDoctos().collect { resp ->
                    doctosResponse.value = resp
                }
            }
        }
    }

    // Chooses the flow from the login response unless it is already B or AA
    fun setFlow() {
        // Requires login data. A flow already set to B or AA is left unchanged.
        val validationResponse = loginUserResponse.value?.data!!
        // No accounts gives C. Any account in a preregister stage gives A. Otherwise the raw
        // registration status selects G, H or D.
        if (gnuIdFlow !== GnuIdFlow.B && gnuIdFlow !== GnuIdFlow.AA) {
            if (validationResponse.cuentas.isEmpty()) {
                gnuIdFlow = GnuIdFlow.C
            } else if (opportunitiesContainPreregister(validationResponse.cuentas)) {
                gnuIdFlow = GnuIdFlow.A
            } else {
                val statusRegistro = validationResponse.persona.estatus_registro
                if (statusRegistro == StringDecoder.getString("120490")) {
                    gnuIdFlow = GnuIdFlow.G
                } else if (statusRegistro == StringDecoder.getString("120491")) {
                    gnuIdFlow = GnuIdFlow.H
                } else {
                    gnuIdFlow = GnuIdFlow.D
                }
            }
        }
    }

    fun opportunitiesContainPreregister(opportunities: List<AccountOpportunityPair>): Boolean {
        // Returns on the first account whose stage contains either string, ignoring case. An empty
        // list gives false.
        for (opportunity in opportunities) {
            if (opportunity.oportunidad.etapa.contains(StringDecoder.getString("120469"), true) || opportunity.oportunidad.etapa.contains(StringDecoder.getString("120470"), true)) {
                return true
            }
        }
        return false
    }

    fun getErrorMesage(error: VolleyError): String {
        // The 120447 string is used as a JSON field name, not as a message.
        val err = StringDecoder.getString("120447")
        return try {
            // Reads the error body as UTF-8. The markers are then checked in order: expired,
            // session, and a body returned as-is.
            val str = String(error.networkResponse.data, Charsets.UTF_8)
            val isExpired = str.contains(StringDecoder.getString("120450"))
            val key2 = StringDecoder.getString("120451")
            when {
                isExpired -> {
                    // An expired marker triggers a token refresh, and a second marker triggers a
                    // session refresh. Both return the same key2 text.
                    updateToken()
                    key2
                }
                str.contains(StringDecoder.getString("120452")) -> {
                    updateSession()
                    key2
                }
                str.contains(StringDecoder.getString("120453")) -> {
                    str
                }
                else -> {
                    // Any other body must be JSON. It returns the err field when present,
                    // otherwise the 120455 field.
                    val jsonObj = JSONObject(str)
                    val key = if (jsonObj.has(err)) err else StringDecoder.getString("120455")
                    jsonObj.getString(key)
                }
            }
        } catch (e: Exception) {
            // A missing networkResponse, a non-JSON body or an absent field all fall back to
            // VolleyUtils' message.
            e.printStackTrace()
            VolleyUtils.getErrorMessage(error)
        }
    }

    /**
     * A direct call to the repository, with no coroutine and no result stored here.
     */
    fun updateToken() {
        repository.updateToken()
    }

    fun isTermsAcceptedForAccount(): Boolean {
        // Looks only through won opportunities. The first one whose account matches the selected
        // profile decides the result. No match gives false.
        val currentAccountId = ProfilePrefs.perfilSeleccionado.profileVO.account
        for (opportunity in oportunitiesGanadas) {
            if (opportunity.cuenta.cuenta_brm == currentAccountId) {
                return opportunity.cuenta.terminosYCondiciones.toBoolean()
            }
        }
        return false
    }

    fun updateSession() {
        // isLoading is set before the call, and any of the four callbacks clears it, whether the
        // outcome is an error or a success.
        isLoading.value = true
        SessionManager.getInstance().updateSession(object : AuthCallback {
            override fun onError(errorCode: Int, error: VolleyError?) {
                isLoading.value = false
            }

            override fun onReceiveToken() {
                isLoading.value = false
            }

            override fun onAuthSuccess() {
                isLoading.value = false
            }

            override fun onProfilesReceived(profiles: List<UserProfile>) {
                isLoading.value = false
            }

        })
    }

    fun confirmPreregister(processListener: Callback2<FetchState>?) {
        // Writes a verbose log entry, then passes every emitted state to the listener if one is
        // given.
        AppLogger.v(StringDecoder.getString("120437"), StringDecoder.getString("120438"))
        viewModelScope.launch {
            repository.confirmPreregister(oportunityselected).collectLatest { processListener?.onFinish(it) }
        }
    }

    fun updatePhone(onSuccess: (Resource<ResultResponse>)->Unit, onError: (Resource<ResultResponse>)->Unit) {
        // Logs in again with phone and stores the result. Only a successful login runs
        // UpdatePhoneLambda; on failure neither callback is called.
        loginUser(phone, object : Callback2<Resource<ValidationResponse>> {
            override fun onFinish(data: Resource<ValidationResponse>) {
                loginUserResponse.value = data
                if (data.status === ResourceStatus.SUCCESS) {
                    viewModelScope.launch {
                        UpdatePhoneLambda(this@AccountViewModel, data, onSuccess, onError)()
                    }
                } }
        }) }

    fun updatePhoneFlowC(
        onSuccess: (Resource<ResultResponse>) -> Unit,
        onError: (Resource<ResultResponse>) -> Unit
    ) {
        val accountCompleteResponse = loginUserResponse.value?.data
        // With a persona, its id is used. Without one, the id comes from loginUserAux. Either way
        // loginUserResponse must hold data with at least one account, because the first account is
        // indexed.
        if (accountCompleteResponse?.persona != null) {
            viewModelScope.launch {
                val cuenta_brm = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
                val repo = repository.updatePhone(
                    phoneAux,
                    loginUserResponse.value?.data!!.persona.id_Salesforce,
                    cuenta_brm
                )
                // The two branches use different collector types with the same success and error
                // callbacks.
                repo.collect(ResultHandlerCollector(this@AccountViewModel, onSuccess, onError))
            }
        } else {
            viewModelScope.launch {
                val cuenta_brm = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
                val repo = repository.updatePhone(
                    phoneAux,
                    loginUserAux.value?.data!!.persona.id_Salesforce,
                    cuenta_brm
                )
                repo.collect(ResourceCollector<ResultResponse>(this@AccountViewModel, onSuccess, onError))
            }

        }
    }

    fun createProfile() {
        viewModelScope.launch {
            var cuenta_sfdc: String
            // Flow B uses the selected profile's account; any other flow uses the first account
            // from the login. That account is passed twice to createPerfil.
            if (gnuIdFlow == GnuIdFlow.B) {
                cuenta_sfdc = ProfilePrefs.perfilSeleccionado.profileVO.account!!
            } else {
                cuenta_sfdc = loginUserResponse.value?.data!!.cuentas[0].cuenta.cuenta_brm
            }
            val repo = repository.createPerfil(cuenta_sfdc,
                StringVault.getString("119937"), invitedFirstName.value,
                invitedMiddleName.value, invitedLastName.value, phoneAux,
                invitedMail.value,
                StringVault.getString("119938"),
                cuenta_sfdc,
                StringVault.getString("119939"),
                if (invitedGenere.value == StringVault.getString("119921"))
                    StringVault.getString("119922")
                else
                    StringVault.getString("119923"),
                when (invitedRelationship.value) {
                    // The relationship label maps to a fixed value. Two labels, 119929 and 119930,
                    // map to the same value, 119924 maps to itself, and any unlisted label gets
                    // 119936.
                    StringVault.getString("119925") -> StringVault.getString("119926")
                    StringVault.getString("119927") -> StringVault.getString("119928")
                    StringVault.getString("119929") -> StringVault.getString("119931")
                    StringVault.getString("119930") -> StringVault.getString("119931")
                    StringVault.getString("119932") -> StringVault.getString("119933")
                    StringVault.getString("119934") -> StringVault.getString("119935")
                    StringVault.getString("119924") -> StringVault.getString("119924")
                    else -> StringVault.getString("119936")
                },

                )
            // CreatePerfilCollector receives the result. setInvitedPassword later reads the new
            // persona id from createPerfilResponse.
            repo.collect(CreatePerfilCollector(this@AccountViewModel))

        }
    }

    fun getCurrentUserName(): String {
        // The invited sub-flows show the invited person's first name; all others show the owner
        // name.
        return if ((gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
            || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
        ) {
            invitedFirstName.value
        } else {
            ownerName
        }
    }

    fun createRegisterStatusString(registerStatus: RegisterStatus): String {
        // Example: flow B with sub-flow 2 sets own to false. Flow D whose step flw differs from
        // the 120439 string and whose own is false also sets own to false. Flow A, or flow D with
        // own true, sets own to true.
        val activeRegisterStatus = (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2)
                || (gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
                || (gnuIdFlow == GnuIdFlow.D && !registerStatusData.flw.equals(StringVault.getString("120439")) &&
                !registerStatusData.own
                )
        var jsono = JSONObject()
        jsono.put(StringVault.getString("120440"), gnuIdFlow.toString())
        jsono.put(StringVault.getString("120441"), registerStatus.toString())
        // The stored flag is the negation, so it is true only when none of the three conditions
        // holds.
        jsono.put(StringVault.getString("120442"), !activeRegisterStatus)
        jsono.put(StringVault.getString("120443"), oportunityselected)
        return jsono.toString()
    }

    fun getBitacoraKaralundi() {
        getDataBitacora(object :
            Callback2<Resource<TransactionRecord>> {
            /**
             * Metodo en el que obtenemos la respuesta que fue dada por el servicio
             */
            override fun onFinish(response: Resource<TransactionRecord>) {
                // Only a SUCCESS whose record status is 200 goes on to the Karalundi login, with
                // no listener. Anything else is dropped.
                if (response.status == ResourceStatus.SUCCESS && response.data!!.status == 200) {
                    karalundiLogin(null)
                }
            }
        })
    }

    fun getDataBitacora(processListener: Callback2<Resource<TransactionRecord>>) {
        viewModelScope.launch {
            // Validates the session id held in gstIdSessionKaralundi, which must be set before
            // this call.
            val repo = repository.validateBitacoraId(gstIdSessionKaralundi.value)
            repo.collect(ProcessLoadingCollector(this@AccountViewModel, processListener))
        }
    }

    fun karalundiLogin(processListener: Callback2<Resource<TokenBody>>?) {
        // Uses the owner phone, the Karalundi session id and the selected account.
        // LoginFaceIdCollector receives each emission.
        selectOpportunity()
        viewModelScope.launch {
            val loginByKaralundi = repository.loginByKaralundi(
                this@AccountViewModel.phone,
                gstIdSessionKaralundi.value,
                oportunityselected,
                SessionManager.getInstance().isGuestUser
            )
            loginByKaralundi.collect(LoginFaceIdCollector(viewModel = this@AccountViewModel, processListener = processListener))
        }
    }

    /**
     * The checks run in order and the first match wins. Several branches also change gnuIdFlow or
     * registerStatusData, so calling this method is not free of side effects.
     */
    fun typeOfInit(activity: FragmentActivity): AuthType {
        return when {
            (registerStatusData.flw.isNullOrEmpty()) -> {
                AuthType.REGISTER
            }

            // Any account in an open stage sends the user to registration, whatever the step is.
            opportunities.isNotEmpty() -> {
                AuthType.REGISTER
            }

            // A finished step with no open or won accounts resets the terms in the background. It
            // also switches to flow C and rewrites the step's flw before returning.
            registerStatusData.stp == RegisterStatus.Fin && opportunities.isEmpty() && oportunitiesGanadas.isEmpty() -> {
                val idSalesforce = loginUserResponse.value?.data!!.persona.id_Salesforce
                viewModelScope.launch {
                    // Fire-and-forget: the method returns REGISTER without waiting for this
                    // request.
                    repository.setTermsAndConditions(idSalesforce, false, StringVault.getString("120511")).collect { }
                }
                gnuIdFlow = GnuIdFlow.C
                registerStatusData.flw = StringVault.getString("120512")
                return AuthType.REGISTER
            }

            gnuIdFlow == GnuIdFlow.AA -> AuthType.REGISTER
            // Saved biometrics with a Fin step give BIOMETRICS in flow G. With any other step they
            // give REGISTER.
            isBiometricSaved(activity, phone) -> {
                if (registerStatusData.stp == RegisterStatus.Fin) {
                    gnuIdFlow = GnuIdFlow.G
                    AuthType.BIOMETRICS
                } else {
                    AuthType.REGISTER
                }
            }

            registerStatusData.stp == RegisterStatus.Fin -> {
                gnuIdFlow = GnuIdFlow.H
                AuthType.KARALUNDI
            }

            else -> AuthType.REGISTER
        }
    }

    fun redirectFlowA(): SessionState? {
        // Returns FlowADefault when flw equals the 120479 string or when there are two or more
        // open opportunities. Otherwise it maps the step: dat gives DataStep, pgo gives
        // PaymentStep, and anything else gives FlowADefault. It never returns null.
        return if (!(registerStatusData.flw.equals(StringVault.getString("120479")) || opportunities.size >= 2)) {
            if (opportunities.isEmpty())
                // Having no open opportunity switches the flow to D before the step is mapped.
                gnuIdFlow = GnuIdFlow.D
            when (registerStatusData.stp) {
                RegisterStatus.dat -> {
                    SessionState.DataStep
                }

                RegisterStatus.pgo -> {
                    SessionState.PaymentStep
                }

                else -> {
                    SessionState.FlowADefault
                }
            }
        } else {
            SessionState.FlowADefault
        }
    }

    fun setVendorToSale(idVendor: String?) {
        // Does nothing for a null id or for one equal to the 120508 string. Otherwise it fetches
        // fresh keys for SetVendorCollector.
        if (idVendor != null && idVendor != StringVault.getString("120508")) {
            viewModelScope.launch {
                repository.getKeys().collect(SetVendorCollector(this@AccountViewModel, idVendor))
            }
        }
    }

    fun redirectFlowC(): SessionState? {
        if (!registerStatusData.flw.equals(StringVault.getString("120481"))) {
            // Example: flw not equal to the 120481 string, own false, accounts present and step
            // dat. The flow becomes D and the result is DataStep.
            if (!registerStatusData.own)
                gnuIdFlow = GnuIdFlow.D
            if (loginUserResponse.value?.data!!.cuentas.isNotEmpty()) {
                when (registerStatusData.stp) {
                    RegisterStatus.dat -> {
                        return SessionState.DataStep
                    }

                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            }
        }
        // When no step result applies, the answer depends on whether the login carries an
        // invitation.
        return if (loginUserResponse.value?.data?.invitation == null)
            SessionState.WithoutInvitation
        else
            SessionState.WithInvitation
    }

    fun redirectFlowD(): SessionState? {
        // A matching flw, or a step other than dat or pgo, gives FlowDDefault.
        if (!registerStatusData.flw.equals(StringVault.getString("120482"))) {
            when (registerStatusData.stp) {
                RegisterStatus.dat -> {
                    return SessionState.DataStep
                }

                RegisterStatus.pgo -> {
                    return SessionState.PaymentStep
                }

                else -> {}
            }
        }
        return SessionState.FlowDDefault
    }

    fun redirectFlowB(): SessionState? {
        if (!registerStatusData.flw.equals(StringVault.getString("120480"))) {
            // The owner only returns PaymentStep for pgo. Non-owners return DataStep or
            // PaymentStep. Everything else returns null, which callers must handle.
            if (registerStatusData.own) {
                when (registerStatusData.stp) {
                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            } else {
                when (registerStatusData.stp) {
                    RegisterStatus.dat -> {
                        return SessionState.DataStep
                    }

                    RegisterStatus.pgo -> {
                        return SessionState.PaymentStep
                    }

                    else -> {}
                }
            }
        }
        return null
    }

    fun removeToken(activity: FragmentActivity) {
        val preference: Preferences = Preferences(activity)
        // commit writes the removal synchronously before the method returns.
        preference.edit().remove(StringVault.getString("120484")).commit()
    }

    fun isBiometricSaved(activity: FragmentActivity, phoneNumber: String): Boolean {
        val saved = BiometricHelper.isBiometricSaved(activity as AppCompatActivity, phoneNumber)
        // A side effect of this check: saved biometrics with a Fin step switch the flow to G.
        if (saved && registerStatusData.stp == RegisterStatus.Fin)
            gnuIdFlow = GnuIdFlow.G
        return saved
    }

    fun askForBiometrics(activity: FragmentActivity, function: (BiometricStatus) -> Unit) {
        if (gnuIdFlow == GnuIdFlow.B && gnuIdSubFlow == 2 || gnuIdFlow == GnuIdFlow.C && gnuIdSubFlow == 1)
            // The invited sub-flows store the invited phone, key and NIP. Both branches store
            // under the owner phone, which is where biometricLogin reads.
            BiometricHelper.saveBiometricToken(
                activity as AppCompatActivity,
                gson.toJson(BmrCredentials(oportunityselected, phoneAux, invitedKey, invitedNip)),
                this.phone,
                function
            )
        else
            BiometricHelper.saveBiometricToken(
                activity as AppCompatActivity,
                gson.toJson(BmrCredentials(oportunityselected, this.phone, ownerKey, ownerNip)),
                this.phone,
                function
            )
    }

    fun fillPackageCheckout(address: TPDeliveryAddress?) {
        // A null address returns without doing anything. The request also sends phone, adicionales
        // and dataOcr.
        address ?: return
        viewModelScope.launch {
            repository.getCheckoutData(phone, adicionales.value, address, dataOcr).collect(PackageCheckoutCollector(this@AccountViewModel))
        }
    }

    /**
     * Creates the opportunity for the selected package, creating the persona first
     * when it has no Salesforce id yet
     */
    fun createOpportunity(address: TPDeliveryAddress?) {
        val ventaModelado = packageCheckout.value?.data
        if (address != null && ventaModelado != null) {
            viewModelScope.launch {
                if (loginUserResponse.value?.data?.persona?.id_Salesforce.isNullOrEmpty()) {
                    // The new persona replaces loginUserResponse. This needs loaded keys and uses
                    // the OCR names, surnames and email.
                    loginUserResponse.value = repository.createPersona(
                        phone, dataOcr.names, "${dataOcr.firstName} ${dataOcr.lastName}",
                        dataOcr.email,
                        keys = keysResponse.value!!.data!!)
                }
                getDoctos()
                // The persona id is read with !!, so the created or existing response must hold
                // data. Documents are requested first.
                repository.createOpportunity(loginUserResponse.value?.data!!.persona.id_Salesforce,
                    phone, address, ventaModelado, adicionales.value, dataOcr).collect { result ->
                    if (result?.status == ResourceStatus.ERROR) {
                        // Only an error clears isLoading here; a success leaves it unchanged.
                        isLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Matches the enrolment against the ID image
     */
    fun matchEnrolVsId() {
        viewModelScope.launch {
            // Sends phone, the ID image and the user agent, so gstIdImage and gstUserAgent must be
            // set first.
            repository.matchEnrolVsId(phone, gstIdImage.value, gstUserAgent.value).collect(MatchEnrollCollector(this@AccountViewModel))
        }
    }

    val rejectInvitationState: StateFlow<Resource<String>> get() = _rejectInvitationState.asStateFlow()

    fun rejectInvitation() {
        viewModelScope.launch {
            repository.rejectInvitation(phone).collect(
                object : FlowCollector<Resource<String>?> {
                    override suspend fun emit(value: Resource<String>?) {
                        // A null emission is stored as idle, which observers see as nothing having
                        // happened.
                        _rejectInvitationState.value = value ?: Resource.idle()
                    }
                }
            )
        }
    }

    val acceptInvitationState: StateFlow<Resource<ValidationResponse>> get() = _acceptInvitationState.asStateFlow()

    fun acceptInvitation(name:String, middleName:String, lastName: String, gender: String, kinship: String) {
        viewModelScope.launch {
            val fallback = StringVault.lookup("120133")
            isLoading.value = true
            // The same fallback value stands in for a missing account holder and for an unknown
            // kinship.
            val accountHolder = loginUserResponse.value?.data?.invitation?.accountHolder ?: fallback
            val result =  repository.createPersona(
                phone, name, "$middleName $lastName",
                gender = gender,
                keys = keysResponse.value!!.data!!)
            // Accepts in two steps: create the persona, then accept the invitation. A failure at
            // either step emits an error whose message comes from loginUserResponse's
            // errorMessage.
            if(result.status == ResourceStatus.ERROR){
                isLoading.value = false
                _acceptInvitationState.value = Resource.error(
                    loginUserResponse.value?.errorMessage, null
                )
            } else {
                // Unknown kinships fall back to the default value
                val relationship = relationshipMap[kinship] ?: fallback
                // Needs loaded keys, which are read with !!. The kinship label is translated
                // through relationshipMap before it is sent.
                repository.acceptInvitation(phone, accountHolder, name, middleName, lastName,
                    relationship,
                    keysResponse.value!!.data!!).collect(object : FlowCollector<Resource<ValidationResponse>?> {
                    override suspend fun emit(value: Resource<ValidationResponse>?) {
                        isLoading.value = value?.status == ResourceStatus.LOADING
                        // A null emission throws here. A LOADING emission is not an error, so it
                        // reaches the success branch below.
                        if (value!!.status == ResourceStatus.ERROR) {
                            _acceptInvitationState.value = Resource.error(
                                loginUserResponse.value?.errorMessage, null
                            )
                        } else {
                            // Only empty OCR fields are filled, so data already read from the ID
                            // is kept. secondName receives the gender.
                            if (dataOcr.names.isNullOrEmpty()) dataOcr.names = name
                            if (dataOcr.firstName.isNullOrEmpty()) dataOcr.firstName = middleName
                            if (dataOcr.lastName.isNullOrEmpty()) dataOcr.lastName = lastName
                            if (dataOcr.secondName.isEmpty()) dataOcr.secondName = gender
                            // A second identical success is not emitted again, so call
                            // resetInvitationStates before retrying.
                            _acceptInvitationState.value = Resource.success(
                                ValidationResponse("", "", RegistrationData("", "", "", "", "", "", ""), emptyList())
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns both invitation flows to idle so that a later identical result is delivered to
     * collectors again.
     */
    fun resetInvitationStates() {
        _rejectInvitationState.value = Resource.idle()
        _acceptInvitationState.value = Resource.idle()
    }
}
