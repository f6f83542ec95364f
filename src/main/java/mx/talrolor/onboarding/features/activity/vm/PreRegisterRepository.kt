/*
 * Runs the pre-registration onboarding calls over Volley and exposes each one as a cold Flow of a
 * loading state followed by one result. Each public method emits Idle or Refreshing, then awaits a
 * private suspend step that builds a request body, passes the account and client fields through
 * UrlHasher.encrypt, queues the request and suspends until a listener resumes the continuation.
 * Confirmation chains into registration, login and schedule-type lookup through listener classes
 * that call back into the bridge methods. The schedule type kept in mScheduleRequest must be
 * stored through bridgeSetScheduleRequest before confirmServiceDate runs, because setSchedule
 * reads it unguarded.
 */
package mx.talrolor.onboarding.features.activity.vm

import android.app.Application
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.talrolor.client.features.messaging.util.UrlHasher
import mx.melberio.activation.AuthCallback
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.model.BaseRequest
import mx.melberio.activation.model.LoginCredentials
import mx.almenex.app.data.app.model.UserProfile
import mx.talrolor.onboarding.model.AccountRequest
import mx.talrolor.onboarding.model.LeadsRequest
import mx.talrolor.onboarding.model.Opportunity
import mx.talrolor.onboarding.model.RegisterAccountRequest
import mx.talrolor.onboarding.model.ScheduleType
import mx.com.lanlevo.core4.onboarding.model.UpdateInfoRequest
import mx.talrolor.onboarding.model.ValidateCodeRequest
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.SC
import org.json.JSONException
import org.json.JSONObject

class PreRegisterRepository (
    val context: Application,
) {

    /**
     * Decoded once per repository and shared by every request except registerAccount, which
     * decodes its own key.
     */
    private val KEY = StringDecoder.decryptSafe("96970")
    internal val gson = Gson()
    /**
     * The lazy delegate builds the queue on the first request, so creating the repository creates
     * no queue, and all calls of one instance share a single queue.
     */
    internal val mRequestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(context) }
    /**
     * Read only by setSchedule and bridgeGetScheduleRequest. If either runs before
     * bridgeSetScheduleRequest, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mScheduleRequest: ScheduleType

    /**
     * Unlike the FetchState flows, this one starts with Idle rather than Refreshing. Collectors
     * get exactly two emissions: Idle, then whatever the listeners resume with.
     */
    fun fetchOpportunities(phone: String): Flow<OpportunitiesState> = flow {
        emit(OpportunitiesState.Idle)
        emit(getOpportunities(phone))
    }


    /**
     * The flow is cold, so each collection sends a new request. Collecting the same Flow twice
     * queues the call twice.
     */
    fun getPreregister(account: String): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(fetchPreRegisterInfo(account))
    }

    fun getValidationCode(selectedPreRegisterInfo: AccountRequest): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        // Only the account string is sent. The rest of AccountRequest is ignored here.
        emit(sendCodeDS(selectedPreRegisterInfo.account))
    }

    fun acceptTerms(selectedPreRegisterInfo: AccountRequest): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(sendAcceptTerms(selectedPreRegisterInfo.account))
    }

    fun verifyCode(selectedPreRegisterInfo: AccountRequest, code: String): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(validateCode(selectedPreRegisterInfo.account, code))
    }

    fun updatePreregisterData(selectedPreRegisterInfo: AccountRequest): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(sendPreregisterData(selectedPreRegisterInfo))
    }

    /**
     * The password goes into the step's parameter named account, which forwards it to
     * PreRegisterSubmitListener along with the repository itself.
     */
    fun confirmPreregister(selectedPreRegisterInfo: AccountRequest, password: String): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        emit(sendPreregisterConfirmationAndCreateAccount(selectedPreRegisterInfo, password))
    }

    fun sendControlDesk(selectedPreRegisterInfo: AccountRequest): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        // Calls the private suspend overload that takes a String, not this method again. Kotlin
        // picks the overload by argument type: account is a String, not an AccountRequest.
        emit(sendControlDesk(selectedPreRegisterInfo.account))
    }

    fun confirmServiceDate(
        account: String,
        serviceDay: CalendarWeek,
        selectedIndex: Int,
        selectedShift: Int
    ): Flow<FetchState> = flow {
        emit(FetchState.Refreshing)
        // Shift and hour are chosen together by the same test. Zero picks the first decoded pair,
        // and any other value, such as 1 or 5, picks the second.
        val shift = if (selectedShift == 0) StringDecoder.decryptSafe("96553") else StringDecoder.decryptSafe("96554")
        // An out-of-range selectedIndex throws IndexOutOfBoundsException inside the flow, after
        // Refreshing has already been emitted.
        val date = serviceDay.dia[selectedIndex].fecha
        val hour = if (selectedShift == 0) StringDecoder.decryptSafe("96555") else StringDecoder.decryptSafe("96556")
        val cluster = serviceDay.cluster
        emit(setSchedule(account, shift, date, hour, cluster))
    }


    //SERVER OPERATIONS
    private suspend fun getOpportunities(phone: String): OpportunitiesState = suspendCoroutine { cont ->
        val leadsRequest = LeadsRequest()
        // The phone travels only in encrypted form. LeadsRequest gets no other field before
        // serialization.
        leadsRequest.phone = UrlHasher.encrypt(KEY, phone, StringDecoder.decryptSafe("96980"), 2)

        // The response is parsed as an Array of Opportunity. ProfilesSuccessListener and
        // ProfilesErrorListener turn it, or the error, into the OpportunitiesState that resumes
        // the coroutine.
        val leadsReq = GsonRequest(
            SC.getString(R.string.onboarding__getLeadsPrereg_url),
            gson.toJson(leadsRequest),
            Array<Opportunity>::class.java,
            null,
            ProfilesSuccessListener(cont),
            ProfilesErrorListener(cont)
        )
        mRequestQueue.add(leadsReq)
    }

    private suspend fun fetchPreRegisterInfo(account: String): FetchState = suspendCoroutine { cont ->
        val jsonData = JSONObject()
        try {
            // The field name is decoded at call time, and the account is encrypted under KEY.
            jsonData.put(StringDecoder.decryptSafe("96977"), UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96978"), 2))
        } catch (e: JSONException) {
            // A JSONException is only printed. The request is still sent, with a body that lacks
            // the account field.
            e.printStackTrace()
        }
        val req = GsonRequest<AccountRequest>(
            SC.getString(R.string.onboarding__getPreregister_url),
            jsonData.toString(),
            AccountRequest::class.java,
            null, AccountValidationListener(cont), AccountValidationErrorListener(cont))
        mRequestQueue.add(req)
    }

    private suspend fun sendAcceptTerms(account: String): FetchState = suspendCoroutine { cont ->
        val accountRequest = BaseRequest()
        // Same pattern as the other BaseRequest calls, but each endpoint decodes its own iv
        // string.
        accountRequest.account = UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96985"), 2)
        val accountReq = StringResponseRequest(
            SC.getString(R.string.onboarding__acceptTermsPreregister_url),
            gson.toJson(accountRequest),
            null,
            StatusSuccessListener(cont), StatusErrorListener(cont)
        )
        mRequestQueue.add(accountReq)
    }

    private suspend fun validateCode(account: String, code: String): FetchState = suspendCoroutine { cont ->
        val validateCodeRequest = ValidateCodeRequest()
        validateCodeRequest.account = UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96995"), 2)
        // The code is sent as given, while the account beside it is encrypted.
        validateCodeRequest.code = code
        val accountReq = StringResponseRequest(
            SC.getString(R.string.onboarding__validateCodeDS_url),
            gson.toJson(validateCodeRequest),
            null,
            PlainStatusSuccessListener(cont), PlainStatusErrorListener(cont)
        )
        mRequestQueue.add(accountReq)
    }

    private suspend fun sendPreregisterData(selectedPreRegisterInfo: AccountRequest): FetchState = suspendCoroutine { cont ->
        val updatePreregisterRequest = UpdateInfoRequest()
        // One iv is decoded once and reused for all five encrypted fields of this request.
        val iv = StringDecoder.decryptSafe("96990")
        updatePreregisterRequest.account = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.account, iv, 2)
        updatePreregisterRequest.correo = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.client.correo, iv, 2)
        updatePreregisterRequest.firstName = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.client.firstName, iv, 2)
        updatePreregisterRequest.midleName = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.client.midleName, iv, 2)
        updatePreregisterRequest.lastName = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.client.lastName, iv, 2)

        val updatePostreg = StringResponseRequest(
            SC.getString(R.string.onboarding__updatePreregisterr_url),
            gson.toJson(updatePreregisterRequest),
            null,
            AltStatusSuccessListener(cont), AltStatusErrorListener(cont)
        )
        mRequestQueue.add(updatePostreg)
    }

    /**
     * On success, PreRegisterSubmitListener gets the repository, the selected info and the
     * forwarded value, so it can go on to the registration and login steps.
     */
    private suspend fun sendPreregisterConfirmationAndCreateAccount(selectedPreRegisterInfo: AccountRequest, account: String): FetchState = suspendCoroutine { cont ->
        val accountRequest = BaseRequest()
        accountRequest.account = UrlHasher.encrypt(KEY, selectedPreRegisterInfo.account, StringDecoder.decryptSafe("96989"), 2)
        val postreg = StringResponseRequest(
            SC.getString(R.string.onboarding__confirmationPreregister_url),
            gson.toJson(accountRequest),
            null,
            PreRegisterSubmitListener(cont, this, selectedPreRegisterInfo, account), PreRegisterSubmitErrorListener(cont)
        )
        mRequestQueue.add(postreg)
    }

    /**
     * No public method calls this directly. It runs only through bridgeRegisterAccount. Account,
     * password and email are encrypted with registerKey and one shared iv, not with KEY.
     */
    private suspend fun registerAccount(selectedPreRegisterInfo: AccountRequest, password: String): FetchState = suspendCoroutine { cont ->
        val registerAccountRequest = RegisterAccountRequest()
        // This request uses its own key instead of KEY
        val registerKey = StringDecoder.decryptSafe("96983")
        val iv = StringDecoder.decryptSafe("96984")
        registerAccountRequest.account = UrlHasher.encrypt(registerKey, selectedPreRegisterInfo.account, iv, 2)
        registerAccountRequest.password = UrlHasher.encrypt(registerKey, password, iv, 2)
        registerAccountRequest.email = UrlHasher.encrypt(registerKey, selectedPreRegisterInfo.client.correo, iv, 2)

        val registerRequest = StringResponseRequest(
            SC.getString(R.string.onboarding__registerAccount_url),
            gson.toJson(registerAccountRequest),
            null,
            LoginResponseListener(cont, this, selectedPreRegisterInfo, password), LoginErrorListener(cont)
        )
        mRequestQueue.add(registerRequest)
    }

    /**
     * Callback form with no suspension. The suspend overload, the schedule and login error paths,
     * and bridgeSendControlDeskWithListeners all use it, and the error paths pass no-op lambdas.
     */
    private fun sendControlDesk(account: String, onResponse: Response.Listener<String>, onError: Response.ErrorListener) {
        val accountRequest = BaseRequest()
        accountRequest.account = UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96988"), 2)
        val postRequest = StringResponseRequest(
            SC.getString(R.string.onboarding__sendControlDesk_url),
            gson.toJson(accountRequest),
            null,
            onResponse, onError
        )
        mRequestQueue.add(postRequest)
    }

    /**
     * Adapts the callback form to a suspend result. ContinuationSuccessListener and
     * ContinuationErrorListener resume cont.
     */
    private suspend fun sendControlDesk(account: String): FetchState = suspendCoroutine { cont ->
        sendControlDesk(account, ContinuationSuccessListener(cont), ContinuationErrorListener(cont))
    }

    private suspend fun sendCodeDS(account: String): FetchState = suspendCoroutine { cont ->
        val accountRequest = BaseRequest()
        accountRequest.account = UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96986"), 2)
        val accountReq = StringResponseRequest(
            SC.getString(R.string.onboarding__sendCodeDS_url),
            gson.toJson(accountRequest),
            null,
            SuccessResumeListener(cont), ErrorResumeListener(cont)
        )
        mRequestQueue.add(accountReq)
    }

    private suspend fun setSchedule(account: String, shift: String, date: String, hour: String, cluster: String): FetchState = suspendCoroutine { cont ->
        val scheduleRequest = AppointmentRequest()
        // Uses whatever token SessionManager holds when this runs, so a login in the same session
        // should come first.
        scheduleRequest.token = SessionManager.getInstance().getToken()
        // type and subtype come from the schedule type saved after login. When subtype is null,
        // subType is used instead.
        scheduleRequest.type = mScheduleRequest.type.toInt()
        scheduleRequest.subtype = mScheduleRequest.subtype ?: mScheduleRequest.subType
        scheduleRequest.cluster = cluster
        scheduleRequest.comments = StringDecoder.decryptSafe("96993")
        scheduleRequest.shift = shift
        scheduleRequest.date = date
        scheduleRequest.hour = hour
        val scheduleReq = GsonRequest(
            SC.getString(R.string.schedule),
            gson.toJson(scheduleRequest),
            ServiceOrderResult::class.java,
            null,
            ResponseSuccessListener(cont),
            object : Response.ErrorListener {
                // On failure, the control desk call is queued with no-op listeners, so its outcome
                // is ignored. The coroutine then resumes with ParseFailure, without waiting for
                // that call.
                override fun onErrorResponse(error: VolleyError) {
                    sendControlDesk(account, {}, {})
                    cont.resume(FetchState.ParseFailure(error))
                }
            }
        )
        mRequestQueue.add(scheduleReq)
    }

    private suspend fun login(credentials: LoginCredentials, account: String): FetchState = suspendCoroutine { cont ->
        val listener = object : AuthCallback {
            // Runs once a token arrives. It queues the schedule-type lookup for the account and
            // also asks SessionManager for the session through AuthCallbackAdapter.
            // AvailabilityListener or AccountErrorListener resumes cont.
            override fun onReceiveToken() {
                val scheduleTypeRequest = ScheduleType()
                scheduleTypeRequest.account = UrlHasher.encrypt(KEY, account, StringDecoder.decryptSafe("96656"), 2)
                val scheduleTypeReq = GsonRequest<ScheduleType>(
                    SC.getString(R.string.onboarding__getScheduleType_url),
                    gson.toJson(scheduleTypeRequest),
                    ScheduleType::class.java,
                    null,
                    AvailabilityListener(this@PreRegisterRepository, cont, account),
                    AccountErrorListener(this@PreRegisterRepository, account, cont)
                )
                mRequestQueue.add(scheduleTypeReq)
                SessionManager.getInstance().getSession(AuthCallbackAdapter())
            }
            // Left empty: the coroutine is resumed from the schedule-type listeners or onError,
            // not here.
            override fun onAuthSuccess() {
            }
            override fun onProfilesReceived(profiles: List<UserProfile>) {
            }
            // Same pattern as the schedule failure: notify the control desk with no-op listeners,
            // then resume, here with RetryFailure carrying the VolleyError.
            override fun onError(s: Int, e: VolleyError) {
                sendControlDesk(account, {}, {})
                cont.resume(FetchState.RetryFailure(e))
            }


        }
        // Starts the login. Nothing else happens here until SessionManager calls back into
        // listener.
        SessionManager.getInstance().doLogin(credentials, false, listener)
    }

    // The request listeners of this package reach the repository's private steps through these.
    internal fun bridgeSendControlDeskWithListeners(account: String, onResponse: Response.Listener<String>, onError: Response.ErrorListener) =
        sendControlDesk(account, onResponse, onError)

    /**
     * Used by the listener chain after registration. It suspends until the login callbacks or the
     * schedule-type listeners resume it.
     */
    internal suspend fun bridgeLogin(credentials: LoginCredentials, account: String): FetchState = login(credentials, account)

    internal suspend fun bridgeRegisterAccount(selectedPreRegisterInfo: AccountRequest, password: String): FetchState =
        registerAccount(selectedPreRegisterInfo, password)

    /**
     * The only code shown that sets mScheduleRequest. Each call replaces the previous value.
     */
    internal fun bridgeSetScheduleRequest(request: ScheduleType) {
        mScheduleRequest = request
    }

    /**
     * Throws UninitializedPropertyAccessException if called before bridgeSetScheduleRequest.
     */
    internal fun bridgeGetScheduleRequest(): ScheduleType = mScheduleRequest
}
