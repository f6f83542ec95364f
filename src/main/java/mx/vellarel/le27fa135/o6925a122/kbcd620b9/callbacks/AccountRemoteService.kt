/*
 * Turns the app's account, login, scheduling, invitation and checkout web calls into Kotlin
 * suspend functions and cold flows over one Volley request queue. Each network method builds a
 * body, often with fields encrypted by RsaCipher using the public key from a keys response or by
 * UrlHasher with KEY or KEY_SCHEDULE, queues an AuthenticatedRequest, GsonRequest or
 * StringResponseRequest, and suspends in suspendCoroutine until a listener resumes it. Flow
 * builders emit a loading value, then the suspended result. Calls that need a public key expect a
 * keys response from callGetKeysSuspended first. State shared across calls lives in the queue, the
 * TokenManager, the session value from CookieStore and the SessionManager singleton.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import android.os.Build
import android.util.Base64
import app.strings.StringVault
import app.strings.StringVault.decryptSafe
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.almenex.app.data.app.model.UserProfile
import mx.brirelia.session.AppConfig
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.volley.GsonRequest
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.fenvomex.client.core.data.callbacks.model.AccountProfile
import mx.fenvomex.client.core.data.callbacks.model.LoginRequest
import mx.fenvomex.client.core.data.callbacks.model.PersonEmail
import mx.fenvomex.client.core.data.callbacks.model.PhoneSessionRequest
import mx.fenvomex.client.core.data.callbacks.model.SmsCodeRequest
import mx.fenvomex.client.core.data.callbacks.model.TermsAcceptance
import mx.garravel.remote.service.api.callbacks.RawErrorHandler
import mx.garravel.remote.service.api.callbacks.RawResponseHandler
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.garravel.remote.service.auth.login.TokenManager
import mx.garrobex.mobile.Preferences
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.model.BaseRequest
import mx.melberio.activation.model.TokenBody
import mx.melberio.response.model.AccountHolder
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.DocumentList
import mx.melberio.response.model.OperationResult
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.ResultStatus
import mx.melberio.response.model.TransactionRecord
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.ralleria.contract.ui.MemberProfile
import mx.ralleria.contract.ui.InvitationStatus
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import kotlinx.coroutines.launch
import mx.talrolor.auth.AuthRetryPolicy
import mx.talrolor.auth.AuthenticatedRequest
import mx.talrolor.client.features.messaging.util.UrlHasher
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionNipPhoneRequest
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionPasswordRequest
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.feasibility.CobranzaModels
import mx.vellarel.le27fa135.o6925a122.feasibility.ColoniasResult
import mx.vellarel.le27fa135.o6925a122.feasibility.FeasibilityWrapper
import mx.vellarel.le27fa135.o6925a122.feasibility.GeoArea
import mx.vellarel.le27fa135.o6925a122.feasibility.LinkAccountModels
import mx.vellarel.le27fa135.o6925a122.feasibility.OpportunityModels
import mx.vellarel.le27fa135.o6925a122.feasibility.PersonContact
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.SC
import org.json.JSONException
import org.json.JSONObject

// Builds the flows that load the keys, log in by mail, send SMS and WhatsApp tokens
// and validate SMS tokens. Each flow emits a loading state first, then the call's result.
// Members used here, declared elsewhere in the class:
//   suspend fun getSMSToken(value: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
//   suspend fun validateSMSToken(value: String, secdata: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
//   suspend fun callGetKeysSuspended(): Resource<ZalviFenKeys.Response>
//   suspend fun callGetUserDataByMail(mail: String, keys: ZalviFenKeys.Response): Resource<ValidationResponse>
//   suspend fun callGetWAToken(value: String, keys: ZalviFenKeys.Response): Resource<ResponseRequestSMS>
class AccountRemoteService(val application: Application) :
    CoroutineScope {

    /**
     * Parent job of coroutines started on this scope, such as the one checkEnrollment launches.
     * Those coroutines take their dispatcher from coroutineContext unless the launch call names
     * another one.
     */
    private var job: Job = Job()
    /**
     * Combines the job with Dispatchers.IO, so a plain launch here runs on a background thread.
     * checkEnrollment passes Dispatchers.Main, which replaces the dispatcher but keeps the job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Cold flow: each collection emits loading, then sends a new keys request. Its result supplies
     * the accesoPublico and idAcceso values that the RSA-encrypted calls below read.
     */
    fun getKeys(): Flow<Resource<ZalviFenKeys.Response>> = flow {
        emit(Resource.loading(null))
        emit(callGetKeysSuspended())
    }

    /** The keys flow read as a property, as the view model's callers read it. */
    @get:JvmName("keysFlow")
    val keys: Flow<Resource<ZalviFenKeys.Response>>
        get() = getKeys()

    /**
     * The mail goes through getUserDataSync with byPhone false, so it is RSA-encrypted under the
     * mail field key. Unlike getUserDataByPhoneSync, the result is not written to SessionManager.
     */
    fun userLoginByMail(mail: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse>> = flow {
        emit(Resource.loading(null))
        emit(callGetUserDataByMail(mail, keys))
    }

    /**
     * value is the person id that getSMSToken encrypts. keys must hold resultado with
     * accesoPublico and idAcceso, or the `!!` in getSMSToken throws while the flow is being
     * collected.
     */
    fun sendToken(value: String, keys: ZalviFenKeys.Response): Flow<Resource<ResponseRequestSMS>> = flow {
        emit(Resource.loading(null))
        emit(getSMSToken(value, keys))
    }

    /**
     * value reaches validateSMSToken as smsType and secdata as smsCode. Both are RSA-encrypted
     * with the public key from keys before they are sent.
     */
    fun validateSmsToken(
        value: String, secdata: String, keys: ZalviFenKeys.Response
    ): Flow<Resource<ResponseRequestSMS>> =
        flow {
            emit(Resource.loading(null))
            emit(validateSMSToken(value, secdata, keys))
        }

    /**
     * Same loading-then-result shape as sendToken, but the result comes from callGetWAToken, which
     * sends to its own URL with its own field names.
     */
    fun sendWAToken(value: String, keys: ZalviFenKeys.Response): Flow<Resource<ResponseRequestSMS>> = flow {
        emit(Resource.loading(null))
        emit(callGetWAToken(value, keys))
    }

    // The members below are the rest of this one class, as its callers (the account view model,
    // SubmitSaleFlow, ScheduleLoadingFlow, PhoneVerificationFlow, PersonaLookupLambda and
    // LoginFlowSuspendLambda) call them.

    private val serverSimpleDateFormat = SimpleDateFormat(StringVault.getString("117078"), Locale.US)
    /**
     * Both patterns come from StringVault and use Locale.US, so digits and month names do not
     * follow the device locale. SimpleDateFormat is not thread-safe, so callers that share these
     * instances across threads must not use them at the same time.
     */
    private val karalundiSimpleDateFormat = SimpleDateFormat(StringVault.getString("117079"), Locale.US)
    /**
     * toByteArray encodes the stored text with UTF-8, Kotlin's default charset. No Base64 decoding
     * happens here, whatever the field name suggests.
     */
    private val keyBase64 = StringVault.getString("117080").toByteArray()
    private val ivBase64 = StringVault.getString("117082").toByteArray()
    /**
     * Text form of ServiceConfig.AES_KEY. The login, password, NIP, phone and Kan invitation calls
     * pass it to UrlHasher. The schedule, pre-register and user-update calls use KEY_SCHEDULE
     * instead.
     */
    private val KEY = String(ServiceConfig.AES_KEY)
    private val KEY_SCHEDULE = StringVault.getString("117084")

    /**
     * Read-only view of KEY_SCHEDULE for collaborators that encrypt with the same key.
     */
    val keySchedule
        get() = KEY_SCHEDULE

    /**
     * Each accessor returns the field itself, not a copy. A caller that writes into the returned
     * byte arrays changes them for every later caller.
     */
    fun getServerSimpleDateFormat(): SimpleDateFormat = serverSimpleDateFormat
    fun getKaralundiSimpleDateFormat(): SimpleDateFormat = karalundiSimpleDateFormat
    fun getKeyBase64(): ByteArray = keyBase64
    fun getIvBase64(): ByteArray = ivBase64

    /**
     * One TokenManager per service. updateToken and the AuthRetryPolicy set in init both work
     * through this instance.
     */
    private val loginAuthAPI = TokenManager(application)

    /**
     * userLogin and getUserData call this after a 401, just before their single retry of the phone
     * lookup.
     */
    fun updateToken() {
        loginAuthAPI.fetchToken()
    }

    /**
     * Single queue for the requests this class builds. The profile calls go through SessionManager
     * instead and never reach it.
     */
    private val mRequestQueue: RequestQueue = VolleyUtils.newRequestQueue(application)

    /**
     * Only some requests set this tag, so cancelling the queue by TAG would leave the untagged
     * requests running.
     */
    val TAG: String = StringVault.getString("117085")

    val gson = Gson()

    /**
     * Initializers and init blocks run in declaration order, so loginAuthAPI already exists here.
     * Assigning AuthRetryPolicy.default replaces a shared value, so each newly built service takes
     * over the retry policy from any earlier one.
     */
    init {
        AuthRetryPolicy.default = AuthRetryPolicy(loginAuthAPI)
    }

    // ------------------------------------------------------------------
    //  Keys, persona lookups and tokens
    // ------------------------------------------------------------------

    suspend fun callGetKeysSuspended(): Resource<ZalviFenKeys.Response> {
        // GET with no body and the current auth headers. The caller receives whatever
        // PayKeysSuccessCallback or PayKeysErrorCallback resumes with. checkEnrollment treats an
        // ERROR status from it as a reason to go home.
        return suspendCoroutine { continuation ->
            val request = AuthenticatedRequest(
                Request.Method.GET,
                decryptSafe("117189"),
                null,
                ZalviFenKeys.Response::class.java,
                TokenManager.getAuthHeaders(),
                PayKeysSuccessCallback(continuation),
                PayKeysErrorCallback(continuation)
            )
            // Tagged so it can be cancelled together with the other tagged requests.
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * A null email is still sent: JsonObject.addProperty then stores a JSON null under the key.
     * The nullable result is whatever the success or error lambda resumes with.
     */
    suspend fun callLoginUserService(email: String?): Resource<ValidationResponse>? {
        return suspendCoroutine { continuation ->
            val body = JsonObject()
            body.addProperty(decryptSafe("117098"), email)
            val request = AuthenticatedRequest(
                decryptSafe("117099"),
                body.toString(),
                ValidationResponse::class.java,
                TokenManager.getAuthHeaders(),
                SalesforceIdLambda(continuation),
                ErrorResumeLambda(continuation)
            )
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    fun userLogin(phone: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse>> {
        return flow<Resource<ValidationResponse>> {
            emit(Resource.loading<ValidationResponse>(null))

            callLoginUserService(phone)
            callLoginUserService(phone)

            // getUserDataByPhoneSync also writes result.data into SessionManager. A retry
            // therefore overwrites the value that the first attempt stored.
            var result: Resource<ValidationResponse> = getUserDataByPhoneSync(phone, keys)
            // Si responde 401, renueva el token y reintenta una vez
            if (result.status == ResourceStatus.ERROR) {
                val error = result.errorMessage
                // Only HTTP 401 triggers the retry. A Volley timeout has no networkResponse, and
                // other status codes fail the check, so those errors are emitted unchanged.
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    updateToken()
                    // One retry only: if this second call also fails, even with another 401, its
                    // error is the value emitted.
                    result = getUserDataByPhoneSync(phone, keys)
                }
            }

            val data: ValidationResponse? = result.data
            if (data != null) {
                // The invitation lookup runs only when data came back. A null from it, meaning no
                // invitation or a failed call, is stored as is.
                val invitation = getInvitationByPhone(phone)
                data.invitation = invitation
            }

            // Collectors see two values: loading, then either the lookup with its invitation
            // attached or the error.
            emit(result)
        }
    }

    /**
     * Same phone lookup and single 401 retry as userLogin, without the invitation step.
     * checkEnrollment collects this flow.
     */
    fun getUserData(phone: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse>> {
        return flow<Resource<ValidationResponse>> {
            emit(Resource.loading<ValidationResponse>(null))

            callLoginUserService(phone)
            callLoginUserService(phone)

            var result: Resource<ValidationResponse> = getUserDataByPhoneSync(phone, keys)
            // Si responde 401, renueva el token y reintenta una vez
            if (result.status == ResourceStatus.ERROR) {
                val error = result.errorMessage
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    updateToken()
                    result = getUserDataByPhoneSync(phone, keys)
                }
            }
            emit(result)
        }
    }

    /**
     * ParcelableResource takes the element class name with the data, so even the loading value
     * carries an empty list typed for MemberProfile.
     */
    fun fetchGuests() = flow {
        emit(ParcelableResource.loading(emptyList<MemberProfile>(), MemberProfile::class.java.name))
        emit(getKanGuestListSync())
    }

    /**
     * Suspends until ListResponseListener or ListErrorListener resumes the continuation once.
     */
    private suspend fun getKanGuestListSync(): ParcelableResource<List<MemberProfile>> = suspendCoroutine { continuation ->
        val guestListRequest = JsonObject()
        // The request body carries the current session value from CookieStore.
        guestListRequest.addProperty(decryptSafe("117188"), CookieStore.getCurrentGalleta())

        // Sent with null headers, so only the session value in the body identifies the user. The
        // response is parsed as Array<PersonContact>, and ListResponseListener resumes with the
        // resulting list.
        val request = GsonRequest(
            SC.getString(R.string.new_login__fetch_guests_url),
            guestListRequest.toString(),
            Array<PersonContact>::class.java,
            null,
            ListResponseListener<MemberProfile>(continuation),
            ListErrorListener(continuation)
        )
        request.setTag(TAG)
        // Uses the fast retry policy shared by most calls in this class.
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }

    /**
     * byPhone false selects the mail field key in getUserDataSync, and nothing is stored in
     * SessionManager.
     */
    suspend fun callGetUserDataByMail(mail: String, keys: ZalviFenKeys.Response): Resource<ValidationResponse> {
        return getUserDataSync(false, mail, keys)
    }

    /**
     * The data is stored even on failure. In that case SessionManager receives whatever data the
     * error Resource carries.
     */
    suspend fun getUserDataByPhoneSync(phone: String, keys: ZalviFenKeys.Response): Resource<ValidationResponse> {
        val result = getUserDataSync(true, phone, keys)
        SessionManager.getInstance().setUserData(result.data)
        return result
    }

    suspend fun getUserDataSync(
        byPhone: Boolean,
        value: String,
        response: ZalviFenKeys.Response
    ): Resource<ValidationResponse> {
        return suspendCoroutine { continuation ->
            AppLogger.i(decryptSafe("117205"), value)

            // A missing or empty public key ends the call with an error before any request is
            // queued.
            if (response.resultado?.accesoPublico.isNullOrEmpty()) {
                // Returning right after resume ensures the continuation is resumed only once,
                // since suspendCoroutine throws IllegalStateException on a second resume.
                continuation.resume(Resource.error(VolleyError(decryptSafe("117206")), null))
                return@suspendCoroutine
            }

            // The check above guarantees a non-empty public key here. The plain value goes into
            // the body only as RSA ciphertext.
            val body = RsaCipher.encrypt(value, response.resultado?.accesoPublico)

            val jsonObject = JsonObject()
            // Only the field name differs between the modes. getUserDataByPhoneSync passes true
            // and callGetUserDataByMail passes false, with the same encrypted value in either
            // field.
            if (byPhone) {
                jsonObject.addProperty(decryptSafe("117207"), body)
            } else {
                jsonObject.addProperty(decryptSafe("117208"), body)
            }

            val customHeaders = TokenManager.getAuthHeaders()
            // Adds idAcceso from the same keys response that supplied the public key, under a
            // vault header name, to the map from getAuthHeaders.
            customHeaders[decryptSafe("117210")] = response.resultado.idAcceso

            // PersonaLookupLambda receives the keys, the mode, the raw value and this service, and
            // it decides what the success Resource holds. The error lambda gets only the
            // continuation.
            val personaRequest = AuthenticatedRequest(
                decryptSafe("117211"),
                jsonObject.toString(),
                ValidationResponse::class.java,
                customHeaders,
                PersonaLookupLambda(response, continuation, byPhone, value, this),
                PersonaLookupErrorLambda(continuation)
            )
            personaRequest.tag = TAG
            mRequestQueue.add(personaRequest)
        }
    }

    /** The invitation a guest phone holds, or null when it has none. */
    suspend fun getInvitationByPhone(phone: String): AccountHolder? = validateKanInvitationSync(phone)

    /**
     * This returns the bare AccountHolder rather than a Resource, so a failure comes back as null
     * through TokenErrorListener.
     */
    suspend fun validateKanInvitationSync(code: String): AccountHolder? = suspendCoroutine {
        // The phone, named code here, is encrypted with KEY, a vault parameter and 2 as the last
        // argument. The body also carries the current session value.
        val validateInvitationRequest = JsonObject()
        validateInvitationRequest.addProperty(decryptSafe("117302"), CookieStore.getCurrentGalleta())
        validateInvitationRequest.addProperty(
            decryptSafe("117304"),
            UrlHasher.encrypt(KEY, code, decryptSafe("117303"), 2)
        )
        // Sent with no headers. Because a failure also resumes with null, callers cannot tell an
        // account with no invitation from a call that failed.
        val request = GsonRequest(
            SC.getString(R.string.new_login__validate_guest_invitation_url),
            validateInvitationRequest.toString(),
            AccountHolder::class.java,
            null,
            TokenSuccessListener(it),
            TokenErrorListener(it)
        )
        request.setTag(TAG)
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }

    /**
     * model needs resultado with accesoPublico and idAcceso, or !! throws before anything is
     * queued.
     */
    suspend fun callGetWAToken(idPerson: String, model: ZalviFenKeys.Response): Resource<ResponseRequestSMS> {
        return suspendCoroutine { continuation ->
            // Body values are encrypted with the public key from the keys response
            val byte = RsaCipher.encrypt(idPerson, model.resultado?.accesoPublico!!)
            // A fixed vault value is encrypted as a second field next to the person id.
            // getSMSToken does the same with its own vault ids.
            val rsaBody = RsaCipher.encrypt(decryptSafe("117212"), model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117213"), rsaBody)
            jsonObject.addProperty(decryptSafe("117214"), byte)
            // apply changes the map from getAuthHeaders in place, then passes that same map to the
            // request.
            val headers = TokenManager.getAuthHeaders().apply {
                this[decryptSafe("117216")] = model.resultado?.idAcceso!!
            }
            val request = AuthenticatedRequest(
                decryptSafe("117217"),
                jsonObject.toString(),
                ResponseRequestSMS::class.java,
                headers,
                SmsSuccessCallback(continuation),
                SmsErrorCallback(continuation)
            )
            // No tag is set here, unlike the keys and lookup requests, so cancelling by TAG does
            // not reach this call.
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    /**
     * Same shape as callGetWAToken, with its own field names, header name and URL.
     */
    suspend fun getSMSToken(idPerson: String, model: ZalviFenKeys.Response): Resource<ResponseRequestSMS> {
        return suspendCoroutine { continuation ->
            val byte = RsaCipher.encrypt(idPerson, model.resultado?.accesoPublico!!)
            val rsaBody = RsaCipher.encrypt(decryptSafe("117192"), model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117193"), rsaBody)
            jsonObject.addProperty(decryptSafe("117194"), byte)
            val headers = TokenManager.getAuthHeaders().apply {
                this[decryptSafe("117196")] = model.resultado?.idAcceso!!
            }
            // The body and headers are built the same way as in callGetWAToken. Only the vault ids
            // and the two callbacks differ.
            val request = AuthenticatedRequest(
                decryptSafe("117197"),
                jsonObject.toString(),
                ResponseRequestSMS::class.java,
                headers,
                SmsTokenTypeLambda(continuation),
                SmsTokenErrorLambda(continuation)
            )
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    /**
     * Sends type and code, each encrypted with the public key from model, with only the auth
     * headers: unlike validateSMSToken it adds no access-id header.
     */
    suspend fun validateWAToken(smsType: String, smsCode: String, model: ZalviFenKeys.Response): Resource<ResponseRequestSMS> {
        return suspendCoroutine { continuation ->
            val a = RsaCipher.encrypt(smsType, model.resultado?.accesoPublico!!)
            val b = RsaCipher.encrypt(smsCode, model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117312"), a)
            jsonObject.addProperty(decryptSafe("117313"), b)
            // Names POST explicitly, while the token request calls above use the constructor that
            // takes only a URL and a body.
            val request = AuthenticatedRequest(
                Request.Method.POST,
                decryptSafe("117315"),
                jsonObject.toString(),
                ResponseRequestSMS::class.java,
                TokenManager.getAuthHeaders(),
                SmsSuccessLambda(continuation),
                SmsErrorLambda(continuation)
            ).apply {
                retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            }
            mRequestQueue.add(request)
        }
    }

    /**
     * Sends the same two encrypted fields as validateWAToken under other vault names, and also
     * adds the idAcceso header. Both calls resume through SmsSuccessLambda and SmsErrorLambda.
     */
    suspend fun validateSMSToken(smsType: String, smsCode: String, model: ZalviFenKeys.Response): Resource<ResponseRequestSMS> {
        return suspendCoroutine { continuation ->
            val a = RsaCipher.encrypt(smsType, model.resultado?.accesoPublico!!)
            val b = RsaCipher.encrypt(smsCode, model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117306"), a)
            jsonObject.addProperty(decryptSafe("117307"), b)
            val headers = TokenManager.getAuthHeaders().apply {
                this[decryptSafe("117308")] = model.resultado?.idAcceso!!
            }
            val request = AuthenticatedRequest(
                Request.Method.POST,
                decryptSafe("117310"),
                jsonObject.toString(),
                ResponseRequestSMS::class.java,
                headers,
                SmsSuccessLambda(continuation),
                SmsErrorLambda(continuation)
            ).apply {
                retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            }
            mRequestQueue.add(request)
        }
    }

    /**
     * value reaches validateWAToken as smsType and secdata as smsCode. No idAcceso header is sent
     * on this path.
     */
    fun verifyWAToken(value: String, secdata: String, keys: ZalviFenKeys.Response): Flow<Resource<ResponseRequestSMS>> {
        return flow {
            emit(Resource.loading(null))
            emit(validateWAToken(value, secdata, keys))
        }
    }

    /**
     * name is handed to getMailToken as its personId argument, so it must hold the person id
     * rather than a display name.
     */
    fun sendMailToken(name: String, mail: String): Flow<Resource<AuthResult>> {
        return flow {
            emit(Resource.loading(null))
            emit(getMailToken(name, mail))
        }
    }

    /**
     * value and secdata are passed straight through to validateMailToken, in that order.
     */
    fun verifyMailToken(value: String, secdata: String): Flow<Resource<ResultIdentifier>> {
        return flow {
            emit(Resource.loading(null))
            emit(validateMailToken(value, secdata))
        }
    }

    /**
     * Requests a verification token sent by mail.
     */
    suspend fun getMailToken(personId: String, email: String): Resource<AuthResult> {
        // Gson serializes PersonEmail as it is, so neither value is encrypted, unlike the SMS and
        // WhatsApp token calls.
        val requestSMSbyEmail = PersonEmail(personId, email)
        return suspendCoroutine { continuation ->
            val request = AuthenticatedRequest(
                decryptSafe("117190"),
                gson.toJson(requestSMSbyEmail),
                AuthResult::class.java,
                TokenManager.getAuthHeaders(),
                MailTokenSuccessLambda(continuation),
                MailTokenErrorLambda(continuation)
            )
            request.tag = TAG
            // Uses the standard retry policy rather than the fast one most other calls here use.
            // validateMailToken does the same.
            request.retryPolicy = ServiceConfig.TotalplayRetryPolicy
            mRequestQueue.add(request)
        }
    }

    suspend fun validateMailToken(tValue: String, payload: String): Resource<ResultIdentifier> {
        // tValue and payload are sent as given, not encrypted with a public key.
        return suspendCoroutine { continuation ->
            val authRequest = AuthenticatedRequest(
                decryptSafe("117305"),
                gson.toJson(SmsCodeRequest(tValue, payload)),
                ResultIdentifier::class.java,
                TokenManager.getAuthHeaders(),
                DetailSuccessContinuation(continuation),
                DetailErrorContinuation(continuation)
            )
            // Tagged, with the same standard retry policy as getMailToken.
            authRequest.tag = TAG
            authRequest.retryPolicy = ServiceConfig.TotalplayRetryPolicy
            mRequestQueue.add(authRequest)
        }
    }

    // ------------------------------------------------------------------
    //  Terms, password, NIP and login
    // ------------------------------------------------------------------

    fun setTermsAndConditions(idSF: String, flag: Boolean, status: String): Flow<Resource<ResultStatus>> {
        // Arguments pass by position: idSF becomes token, flag becomes hasAcceptedTerms, and
        // status fills the parameter that setTermsAndStatus names birthDate.
        return flow {
            emit(Resource.loading(null))
            emit(setTermsAndStatus(idSF, flag, status))
        }
    }

    /**
     * Suspends until the success or error listener resumes the continuation exactly once.
     */
    suspend fun setTermsAndStatus(token: String, hasAcceptedTerms: Boolean, birthDate: String) = suspendCoroutine<Resource<ResultStatus>> { cont ->
        val body = TermsAcceptance(token, hasAcceptedTerms.toString(), birthDate)
        // The boolean reaches TermsAcceptance as its string form, "true" or "false".
        val strRequest = AuthenticatedRequest(
            Request.Method.POST,
            decryptSafe("117259"),
            gson.toJson(body),
            ResultStatus::class.java,
            TokenManager.getAuthHeaders(),
            UserInfoSuccessLambda(cont),
            UserInfoErrorLambda(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }

    /**
     * isUpdate only verifies the password; otherwise it is created first, and verified when the
     * creation fails.
     */
    fun setPassword(pass: String, phone: String, personID: String, isUpdate: Boolean): Flow<Resource<ResultResponse>> =
        flow { PhoneVerificationFlow(isUpdate, this@AccountRemoteService, pass, phone, personID)(this) }

    /**
     * Two emissions: loading, then the createNip result. Because of the `!!` on createNip, a null
     * resume throws inside the flow instead.
     */
    fun setNip(nip: String, phone: String): Flow<Resource<ResultResponse>> {
        return flow {
            emit(Resource.loading(null))
            emit(createNip(nip, phone))
        }
    }

    /**
     * The trailing `!!` turns a null resume from ProfileSuccessListener or ProfileErrorListener
     * into a NullPointerException in the caller.
     */
    suspend fun callCreatePassword(pass: String, phoneNumber: String, personId: String) = suspendCoroutine<Resource<ResultResponse>?> { cont ->
        val session = CookieStore.getCurrentGalleta()
        val keyType = decryptSafe("117114")
        // Only encrypted values reach the request body.
        val phone = UrlHasher.encrypt(KEY, phoneNumber, keyType, 2)
        val password = UrlHasher.encrypt(KEY, pass, keyType, 2)
        val id = UrlHasher.encrypt(KEY, personId, keyType, 2)
        // A missing session cookie or a null ciphertext throws here, before any request is queued.
        // The exception leaves suspendCoroutine and reaches the caller.
        val requestBody = LoginRequest(session!!, phone!!, password!!, id!!)

        // Sent without auth headers, unlike callPasswordVerification, which posts its body with
        // TokenManager headers.
        val strRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__create_password_url),
            gson.toJson(requestBody),
            ResultResponse::class.java,
            null,
            ProfileSuccessListener(cont),
            ProfileErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }!!

    /**
     * SessionPasswordRequest takes session, password, phone. LoginRequest in callCreatePassword
     * puts the phone before the password, so the argument order matters when either class is
     * edited.
     */
    suspend fun callPasswordVerification(pass: String, phoneNumber: String) = suspendCoroutine<Resource<ResultResponse>?> { cont ->
        val session = CookieStore.getCurrentGalleta()
        val keyType = decryptSafe("117282")
        // Both fields use the same key type.
        val password = UrlHasher.encrypt(KEY, pass, keyType, 2)
        val phone = UrlHasher.encrypt(KEY, phoneNumber, keyType, 2)
        val requestBody = SessionPasswordRequest(session!!, password!!, phone!!)

        val strRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__update_password_url),
            gson.toJson(requestBody),
            ResultResponse::class.java,
            TokenManager.getAuthHeaders(),
            ProfileSuccessListener(cont),
            ProfileErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }!!

    /**
     * Resumes through the same Profile listeners as the password calls. The `!!` makes a null
     * resume throw in the caller.
     */
    suspend fun createNip(nip: String, phoneNumber: String) = suspendCoroutine<Resource<ResultResponse>?> { cont ->
        val session = CookieStore.getCurrentGalleta()
        // Encrypted with KEY and mode 2, like the password calls, but with a different key type.
        val keyType = decryptSafe("117108")
        val nipEnc = UrlHasher.encrypt(KEY, nip, keyType, 2)
        val phoneEnc = UrlHasher.encrypt(KEY, phoneNumber, keyType, 2)
        val requestBody = SessionNipPhoneRequest(session!!, nipEnc!!, phoneEnc!!)

        val strRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__create_nip_url),
            gson.toJson(requestBody),
            ResultResponse::class.java,
            null,
            ProfileSuccessListener(cont),
            ProfileErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }!!

    /**
     * Logs in with the phone, the password and the account; remember marks a public session.
     */
    fun passwordLogin(
        user: String,
        password: String,
        account: String,
        remember: Boolean,
        isGuest: Boolean
    ): Flow<Resource<TokenBody>> = flow { loginFlow(this, account, user, password, remember, isGuest) }

    /**
     * Encrypts the account, builds login credentials through SessionManager with the NEW_LOGIN
     * ordinal, encrypts the whole credentials JSON with KEY, and posts the result to
     * CORE4_URL_LOGIN.
     */
    suspend fun callDoLogin(phone: String, password: String, account: String, isPublicSesion: Boolean, isGuest: Boolean) = suspendCoroutine<Resource<TokenBody>?> { cont ->
        val keyType = decryptSafe("117147")
        // The account is encrypted here, and appended again in the body below.
        val accountEnc = UrlHasher.encrypt(KEY, account, keyType, 2)
        val loginCredentials = SessionManager.getInstance().createNewLoginRequest(
            application,
            phone,
            password,
            accountEnc,
            AuthType.NEW_LOGIN.ordinal,
            isGuest
        )

        val prefs = Preferences(application)
        // commit() writes synchronously, so the device id is stored before the request is queued.
        prefs.edit().putString(decryptSafe("117148"), loginCredentials.deviceid).commit()

        val data = gson.toJson(loginCredentials)
        // No fourth argument is passed here, unlike the field encryptions, so UrlHasher's default
        // for that parameter applies to the JSON payload.
        val postData = UrlHasher.encrypt(KEY, data, keyType)

        // The body joins two vault prefixes with the encrypted JSON and the encrypted account.
        // isPublicSesion reaches only SaveTokenListener and is not part of the request.
        val strRequest = GsonRequest(
            ServiceConfig.CORE4_URL_LOGIN,
            decryptSafe("117149") + postData + decryptSafe("117150") + accountEnc,
            TokenBody::class.java,
            null,
            SaveTokenListener(prefs, isPublicSesion, cont),
            LoginErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }!!

    // ------------------------------------------------------------------
    //  Karalundi, schedule and installation
    // ------------------------------------------------------------------

    fun finishKaralundyProcess(phone: String, flujo: String, karalundiCompleto: Boolean, versionApp: String): Flow<Resource<ResultResponse>> {
        // Arguments pass by position: phone becomes account, flujo becomes number,
        // karalundiCompleto becomes changeNumber and versionApp becomes pin in the suspended call.
        return flow {
            emit(Resource.loading(null))
            emit(finishKaralundiProcesSuspended(phone, flujo, karalundiCompleto, versionApp))
        }
    }

    suspend fun finishKaralundiProcesSuspended(account: String, number: String, changeNumber: Boolean, pin: String) = suspendCoroutine<Resource<ResultResponse>> { cont ->
        val session = CookieStore.getCurrentGalleta()
        val acssesibility = JsonObject()

        acssesibility.apply {
            addProperty(decryptSafe("117155"), number)
            val isMatch = number == decryptSafe("117156")
            val valueKey = decryptSafe("117157")
            val flagKey = decryptSafe("117158")
            // Three cases: a number equal to the vault value with the flag false adds neither
            // field. Equal with the flag true adds the flag and one vault value. Any other number
            // adds the flag and a value that depends on the flag.
            if (isMatch) {
                if (changeNumber) {
                    addProperty(flagKey, changeNumber)
                    addProperty(valueKey, decryptSafe("117159"))
                }
            } else if (changeNumber) {
                addProperty(flagKey, changeNumber)
                addProperty(valueKey, decryptSafe("117160"))
            } else {
                addProperty(flagKey, changeNumber)
                addProperty(valueKey, decryptSafe("117161"))
            }
            // A fixed key and value pair from the vault, followed by the pin, are added in every
            // case.
            addProperty(decryptSafe("117162"), decryptSafe("117163"))
            addProperty(decryptSafe("117164"), pin)
        }

        val fullRequest = JsonObject()
        fullRequest.apply {
            // A null session is still added, as a JSON null, because nothing checks it here.
            addProperty(decryptSafe("117165"), session)
            addProperty(decryptSafe("117166"), account)
            addProperty(decryptSafe("117167"), decryptSafe("117168"))
            add(decryptSafe("117169"), acssesibility)
        }

        // The URL comes from the vault rather than a string resource. No headers are sent, and the
        // two continuation listeners resume with the Resource.
        val request = GsonRequest(
            Request.Method.POST,
            decryptSafe("117170"),
            fullRequest.toString(),
            ResultResponse::class.java,
            null,
            DataSuccessContinuation(cont),
            EmptyFallbackContinuation(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(request)
    }

    /**
     * Cold flow: each new collection emits loading again and repeats the call.
     */
    fun getScheduleType(account: String): Flow<Resource<ScheduleType>> {
        return flow {
            emit(Resource.loading(null))
            emit(getScheduleTypeSuspend(account))
        }
    }

    /**
     * token and subType go into the body unencrypted, unlike getInstallationDatesAA, which
     * encrypts the account with KEY_SCHEDULE.
     */
    fun getInstallationDates(token: String, subType: String): Flow<Resource<CalendarWeek>> {
        return flow {
            emit(Resource.loading(null))
            emit(getInstallationDatesSuspend(token, subType))
        }
    }

    /**
     * Same loading-then-result shape, but it uses the call that encrypts the account and posts to
     * the URL without a session.
     */
    fun getInstallationDatesAA(account: String, subType: String): Flow<Resource<CalendarWeek>> {
        return flow {
            emit(Resource.loading(null))
            emit(getInstallationDatesSuspendAA(account, subType))
        }
    }

    /**
     * Emissions, including any loading value, come from ScheduleLoadingFlow. That class receives
     * this flow's collector, the useRa flag and this service.
     */
    fun confirmInstallation(appointmentRequest: AppointmentRequest, useRa: Boolean): Flow<Resource<ServiceOrderResult>> =
        flow { ScheduleLoadingFlow(useRa, this@AccountRemoteService, appointmentRequest)(this) }

    fun getDoctos(): Flow<Resource<DocumentList>> {
        return flow {
            emit(Resource.loading(null))
            emit(getDoctosSuspended())
        }
    }

    suspend fun getScheduleTypeSuspend(senteTokenAccount: String) = suspendCoroutine<Resource<ScheduleType>> { cont ->
        val senteTokenAccountCrypt = UrlHasher.encrypt(KEY_SCHEDULE, senteTokenAccount, decryptSafe("117200"), 2)
        // Only account is set, so other fields keep their defaults.
        val requestBody = ScheduleType()
        requestBody.account = senteTokenAccountCrypt

        // The response is parsed into the same ScheduleType class that served as the request body.
        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.onboarding__getScheduleType_url),
            gson.toJson(requestBody),
            ScheduleType::class.java,
            null,
            SummarySuccessContinuation(cont),
            ProfileErrorResumer(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * Reuses ScheduleType as the body, setting only token and subtype. The trailing `!!` turns a
     * null resume into an exception in the caller.
     */
    suspend fun getInstallationDatesSuspend(token: String, subType: String) = suspendCoroutine<Resource<CalendarWeek>?> { cont ->
        val request = ScheduleType().also {
            it.token = token
            it.subtype = subType
        }

        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.getAvailability),
            gson.toJson(request),
            CalendarWeek::class.java,
            null,
            ItemSuccessListener(cont),
            ItemErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }!!

    suspend fun getInstallationDatesSuspendAA(senteTokenAccount: String, subType: String) = suspendCoroutine<Resource<CalendarWeek>> { cont ->
        val senteTokenAccountCrypt = UrlHasher.encrypt(KEY_SCHEDULE, senteTokenAccount, decryptSafe("117185"), 2)
        // A raw JsonObject is used here, so the field names come from the decoded keys.
        val requestBody = JsonObject().apply {
            addProperty(decryptSafe("117186"), senteTokenAccountCrypt)
            addProperty(decryptSafe("117187"), subType)
        }

        // Posts to the availability resource meant for use without a session, sends no headers,
        // and resumes through the ServerResponse listeners.
        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__get_availability_without_session_url),
            requestBody.toString(),
            CalendarWeek::class.java,
            null,
            ServerResponseSuccessListener<CalendarWeek>(cont),
            ServerResponseErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * May resume with null, which the trailing `!!` turns into an exception.
     * callConfirmInstallationSuspendedAA uses another URL resource and other listeners, and has a
     * non-null type.
     */
    suspend fun callConfirmInstallationSuspended(request: AppointmentRequest) = suspendCoroutine<Resource<ServiceOrderResult>?> { cont ->
        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.schedule),
            gson.toJson(request),
            ServiceOrderResult::class.java,
            null,
            SuccessWrapperListener(cont),
            ErrorWrapperListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }!!

    suspend fun callConfirmInstallationSuspendedAA(request: AppointmentRequest) = suspendCoroutine<Resource<ServiceOrderResult>> { cont ->
        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__get_schedule_without_session_url),
            gson.toJson(request),
            ServiceOrderResult::class.java,
            null,
            StatusResponseSuccessListener(cont),
            StatusResponseErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * Loads the document list with no auth headers. The URL comes from a string resource.
     */
    suspend fun getDoctosSuspended(): Resource<DocumentList> {
        return suspendCoroutine { continuation ->
            val userTOSRequest = GsonRequest(
                Request.Method.GET,
                SC.getString(R.string.new_login__get_doc_list_url),
                null,
                DocumentList::class.java,
                null,
                SuccessResponseContinuation(continuation),
                ErrorResponseContinuation(continuation)
            )
            // Not tagged, so cancelling by TAG does not reach this request.
            userTOSRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(userTOSRequest)
        }
    }

    // ------------------------------------------------------------------
    //  Pre-registration, phone, profiles
    // ------------------------------------------------------------------

    /**
     * The flow is cold, so every collection sends the confirmation again.
     */
    fun confirmPreregister(account: String): Flow<FetchState> = flow {
        // Reports its state through FetchState rather than Resource, with Refreshing as the
        // loading value.
        emit(FetchState.Refreshing)
        emit(sendPreregisterConfirmation(account))
    }

    /**
     * data may be null and is passed to UrlHasher unchanged. The response is read as raw text by
     * StringResponseRequest and resumed as a FetchState by the listeners.
     */
    suspend fun sendPreregisterConfirmation(data: String?): FetchState =
        suspendCoroutine { continuation ->
            val body = BaseRequest().apply {
                account = UrlHasher.encrypt(KEY_SCHEDULE, data, decryptSafe("117247"), 2)
            }
            val request = StringResponseRequest(
                SC.getString(R.string.onboarding__confirm_info),
                gson.toJson(body),
                null,
                ResponseSuccessListener(continuation),
                ResponseErrorListener(continuation)
            )
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }

    /**
     * Arguments map by position: idSalesforce becomes personId and account becomes cta.
     */
    fun updatePhone(phone: String, idSalesforce: String, account: String): Flow<Resource<ResultResponse>> = flow {
        emit(Resource.loading(null))
        emit(updatePhoneSuspended(phone, idSalesforce, account))
    }

    /**
     * The coroutine is typed nullable while the function returns non-null. The trailing `!!`
     * bridges the two and throws if a listener resumes with null.
     */
    suspend fun updatePhoneSuspended(phone: String, personId: String, cta: String): Resource<ResultResponse> =
        suspendCoroutine<Resource<ResultResponse>?> { cont ->
            val session = CookieStore.getCurrentGalleta()
            // One vault parameter, named iv here, is used for all three encryptions.
            val iv = decryptSafe("117286")
            val phoneEnc = UrlHasher.encrypt(KEY, phone, iv, 2)
            val ctaEnc = UrlHasher.encrypt(KEY, cta, iv, 2)
            val personIdEnc = UrlHasher.encrypt(KEY, personId, iv, 2)
            // PhoneSessionRequest takes session, person id, account, phone, which is not the order
            // of this method's parameters.
            val content = PhoneSessionRequest(session!!, personIdEnc!!, ctaEnc!!, phoneEnc!!)
            val request = GsonRequest(
                Request.Method.POST,
                SC.getString(R.string.new_login__new_phone_url),
                gson.toJson(content),
                ResultResponse::class.java,
                null,
                ProfileSuccessListener(cont),
                ProfileErrorListener(cont)
            )
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }!!

    fun getProfiles(): Flow<Resource<List<UserProfile>>> = flow {
        // Loading carries an empty list rather than null.
        emit(Resource.loading(emptyList()))
        emit(getProfilesSync())
    }

    /**
     * The loading value carries a vault string instead of null.
     */
    fun setProfile(proId: Int): Flow<Resource<String>> = flow {
        emit(Resource.loading(StringVault.decryptSafe("116689")))
        emit(setProfileSync(proId))
    }

    /**
     * Goes through SessionManager rather than mRequestQueue. ProfileCallbackAdapter resumes the
     * continuation.
     */
    suspend fun getProfilesSync(): Resource<List<UserProfile>> =
        suspendCoroutine { cont ->
            SessionManager.getInstance().getProfiles(ProfileCallbackAdapter(cont))
        }

    /**
     * The caller stays suspended until the callback resumes the continuation.
     */
    suspend fun setProfileSync(id: Int): Resource<String> = suspendCoroutine { continuation ->
        SessionManager.getInstance().setProfile(id, TokenAuthCallback(continuation))
    }

    /**
     * Emits loading, then the createPerfilSuspended result, with the twelve strings passed through
     * in order.
     */
    fun createPerfil(
        cuentaBrm: String,
        canalFront: String,
        firstName: String,
        middleName: String,
        lastName: String,
        celular: String,
        email: String,
        estatus: String,
        cuentaBRMPrincipal: String,
        estatusRegistro: String,
        genero: String,
        parentesco: String
    ): Flow<Resource<OperationResult2>> = flow {
        emit(Resource.loading(null))
        emit(createPerfilSuspended(cuentaBrm, canalFront, firstName, middleName, lastName, celular, email, estatus, cuentaBRMPrincipal, estatusRegistro, genero, parentesco))
    }

    /**
     * The twelve strings go into AccountProfile in the same order and unencrypted. The order of
     * the AccountProfile constructor therefore decides which JSON field each one fills.
     */
    suspend fun createPerfilSuspended(
        cuentaBrm: String,
        canalFront: String,
        firstName: String,
        middleName: String,
        lastName: String,
        celular: String,
        email: String,
        estatus: String,
        cuentaBRMPrincipal: String,
        estatusRegistro: String,
        genero: String,
        parentesco: String
    ): Resource<OperationResult2> =
        suspendCoroutine { cont ->
            val body = AccountProfile(
                cuentaBrm, canalFront, firstName, middleName,
                lastName, celular, email, estatus,
                cuentaBRMPrincipal, estatusRegistro, genero, parentesco
            )
            // POST with the auth headers. AccountSuccessLambda or AccountErrorLambda resumes with
            // the Resource of OperationResult2.
            val request = AuthenticatedRequest(
                Request.Method.POST,
                decryptSafe("117127"),
                gson.toJson(body),
                OperationResult2::class.java,
                TokenManager.getAuthHeaders(),
                AccountSuccessLambda(cont),
                AccountErrorLambda(cont)
            )
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }

    fun updateUser(account: String): Flow<ParcelableResource<List<UserProfile>>> {
        return flow {
            emit(ParcelableResource.loading(listOf<UserProfile>(), UserProfile::class.java.name))
            emit(updateUserSync(account))
        }
    }

    /**
     * The device text is manufacturer and model joined by a space. For example, MANUFACTURER "M"
     * and MODEL "X1" give "M X1" before the replacement below.
     */
    suspend fun updateUserSync(account: String): ParcelableResource<List<UserProfile>> = suspendCoroutine { continuation ->
        var deviceInfo = Build.MANUFACTURER + " " + Build.MODEL
        // String.replace changes every occurrence of the first vault text, not only the first one.
        deviceInfo = deviceInfo.replace(decryptSafe("117288"), decryptSafe("117289"))
        // The account and the device text are encrypted with the same key schedule.
        val accountEncrypted = UrlHasher.encrypt(KEY_SCHEDULE, account, decryptSafe("117290"), 2)
        val deviceEncrypted = UrlHasher.encrypt(KEY_SCHEDULE, deviceInfo, decryptSafe("117290"), 2)
        val payloadObject = JsonObject()
        payloadObject.addProperty(decryptSafe("117291"), accountEncrypted)
        payloadObject.addProperty(decryptSafe("117292"), CookieStore.getCurrentGalleta())
        payloadObject.addProperty(decryptSafe("117293"), deviceEncrypted)
        // The body is handed to SessionManager.updateUser as a string rather than queued here.
        // ProfilesCallback resumes with the parcelable list.
        SessionManager.getInstance().updateUser(payloadObject.toString(), ProfilesCallback(continuation))
    }

    // ------------------------------------------------------------------
    //  Karalundi login, bitacora and vendor
    // ------------------------------------------------------------------

    /**
     * Cold flow: the call runs only when collected, and runs again on each new collection.
     */
    fun validateBitacoraId(idKaralundi: String): Flow<Resource<TransactionRecord>> = flow {
        emit(Resource.loading(null))
        emit(validateBitacoraIdSuspended(idKaralundi))
    }

    /**
     * Arguments pass by position: idTransaction becomes passwordBase64, account becomes secretB
     * and isGuest becomes includeDeviceId in doLoginKaralundi.
     */
    fun loginByKaralundi(phone: String, idTransaction: String, account: String, isGuest: Boolean): Flow<Resource<TokenBody>> = flow {
        emit(Resource.loading(null))
        emit(doLoginKaralundi(phone, idTransaction, account, isGuest))
    }

    /**
     * Positional mapping: code becomes vendor, telefono becomes sellerId, idAcceso becomes
     * authorizationId, and accesoPublico becomes storeId, the key used for the RSA encryption.
     */
    fun setVendorToSale(code: String, telefono: String, idAcceso: String, accesoPublico: String): Flow<Resource<out String>> = flow {
        emit(Resource.loading(null))
        emit(setVendorToSaleSuspended(code, telefono, idAcceso, accesoPublico))
    }

    suspend fun setVendorToSaleSuspended(
        vendor: String?,
        sellerId: String?,
        authorizationId: String?,
        storeId: String?
    ): Resource<String> =
        suspendCoroutine { cont ->
            val sellerIdEnc = RsaCipher.encrypt(sellerId, storeId)
            val presetValueEnc = RsaCipher.encrypt(decryptSafe("117265"), storeId)
            val vendorEnc = RsaCipher.encrypt(vendor, storeId)
            val jobj = JsonObject().apply {
                addProperty(decryptSafe("117266"), presetValueEnc)
                addProperty(decryptSafe("117267"), sellerIdEnc)
                addProperty(decryptSafe("117268"), vendorEnc)
            }
            val body = jobj.toString()
            TokenManager.getAuthHeaders().put(decryptSafe("117270"), authorizationId)
            // The response is read as plain String, and StringSuccessContinuation resumes with it.
            val request = AuthenticatedRequest(
                Request.Method.POST,
                decryptSafe("117271"),
                body,
                String::class.java,
                TokenManager.getAuthHeaders(),
                StringSuccessContinuation(cont),
                StringErrorContinuation(cont)
            )
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }

    /**
     * Follows callDoLogin with the KARALUNDI auth type and its own vault ids. A single cipher
     * parameter covers both secretB and the whole credentials JSON.
     */
    suspend fun doLoginKaralundi(
        username: String?,
        passwordBase64: String?,
        secretB: String?,
        includeDeviceId: Boolean
    ): Resource<TokenBody> =
        suspendCoroutine { cont ->
            val B_enc = UrlHasher.encrypt(KEY, secretB, decryptSafe("117151"), 2)

            val credentials = SessionManager.getInstance().createNewLoginRequest(
                application, username, passwordBase64, B_enc, AuthType.KARALUNDI.ordinal, includeDeviceId
            )

            val prefs = Preferences(application)
            val deviceId = credentials.deviceid
            // commit() writes synchronously, as in callDoLogin, so the device id is saved before
            // the login request is queued.
            prefs.edit().putString(decryptSafe("117152"), deviceId).commit()

            val json = gson.toJson(credentials)
            val encryptedA = UrlHasher.encrypt(KEY, json, decryptSafe("117151"))
            val url = decryptSafe("117153") +
                    encryptedA + decryptSafe("117154") + B_enc

            // TokenResponseListener receives prefs but no public-session flag, unlike
            // SaveTokenListener in callDoLogin.
            val tokenRequest = GsonRequest(
                ServiceConfig.CORE4_URL_LOGIN, url, TokenBody::class.java, null,
                TokenResponseListener(prefs, cont),
                TokenBodyErrorListener(cont)
            )
            tokenRequest.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(tokenRequest)
        }

    /**
     * id is appended raw to the vault URL, so a null id becomes the text "null" in the path.
     */
    suspend fun validateBitacoraIdSuspended(id: String?): Resource<TransactionRecord> =
        suspendCoroutine { cont ->
            val request = AuthenticatedRequest(
                Request.Method.GET,
                decryptSafe("117299") + id,
                null,
                TransactionRecord::class.java,
                TokenManager.getAuthHeaders(),
                RawResponseHandler(cont),
                RawErrorHandler(cont)
            )
            AppLogger.e(decryptSafe("117300"), request.toString())
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }

    // ------------------------------------------------------------------
    //  Kan invitations and persona
    // ------------------------------------------------------------------

    /** Rechazar invitación Kan */
    fun rejectInvitation(phone: String): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        emit(rejectKanInvitationSync(phone))
    }

    suspend fun rejectKanInvitationSync(numero: String): Resource<String> {
        // Base64.NO_WRAP has the value 2, the same last argument the other UrlHasher calls pass as
        // a literal.
        val numeroEncriptado = UrlHasher.encrypt(KEY, numero, decryptSafe("117242"), Base64.NO_WRAP)
        val accion: String = decryptSafe("117244")
        // The encrypted number fills the phone slot. All other optional fields stay null and are
        // sent as JSON nulls.
        return updateKanInvitationStatusSync(accion, numeroEncriptado)
    }

    /**
     * Suspends until Volley calls exactly one of the two listeners. Optional arguments left as
     * null are still added to the body, as JSON null values.
     */
    suspend fun updateKanInvitationStatusSync(
        action: String,
        phone: String,
        account: String? = null,
        id: String? = null,
        profileKan: String? = null,
        profileId: String? = null,
        typeId: String? = null,
        password: String? = null
    ): Resource<String> = suspendCoroutine { cont ->
        val jsonObject = JsonObject().apply {
            addProperty(decryptSafe("117273"), CookieStore.getCurrentGalleta())
            addProperty(decryptSafe("117274"), action)
            addProperty(decryptSafe("117275"), account)
            addProperty(decryptSafe("117276"), id)
            addProperty(decryptSafe("117277"), profileKan)
            addProperty(decryptSafe("117278"), profileId)
            addProperty(decryptSafe("117279"), typeId)
            addProperty(decryptSafe("117280"), password)
            addProperty(decryptSafe("117281"), phone)
        }

        // The body is read as raw text, and StringResponseListener or StringErrorListener resumes
        // with it.
        val stringRequest = StringResponseRequest(
            SC.getString(R.string.new_login__update_guest_invitation_url),
            jsonObject.toString(),
            null,
            StringResponseListener(cont),
            StringErrorListener(cont)
        ).apply {
            setTag(TAG)
            setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        }

        mRequestQueue.add(stringRequest)
    }

    /** Crear invitación Kan: loading first, then the one result of the request. */
    fun createInvitationRequest(parentAccount: String, phone: String): Flow<Resource<String>> = flow {
        emit(Resource.loading<String>(null))
        emit(createKanInvitation(phone))
    }

    private suspend fun createKanInvitation(phone: String): Resource<String> = suspendCoroutine { cont ->
        val parameters = JsonObject()
        parameters.addProperty(decryptSafe("117105"), CookieStore.getCurrentGalleta())
        // The phone is encrypted with KEY and NO_WRAP. The body also carries the session value.
        parameters.addProperty(decryptSafe("117107"), UrlHasher.encrypt(KEY, phone, decryptSafe("117106"), Base64.NO_WRAP))
        val request = StringResponseRequest(
            SC.getString(R.string.new_login__create_guest_invitation_url),
            parameters.toString(),
            null,
            StringResponseListener(cont),
            StringErrorListener(cont)
        )
        request.setTag(TAG)
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }

    /** Eliminar invitado Kan */
    fun deleteMember(member: MemberProfile): Flow<Resource<String>> = flow {
        emit(Resource.loading<String>(null))
        // Read from the selected profile when the flow is collected, not when deleteMember is
        // called.
        val cuentaPropia = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        // Las invitaciones pendientes se eliminan sin id
        val idInvitador = if (member.memberStatus == InvitationStatus.PENDING) null else member.id
        emit(deleteKanGuestSync(member.number, cuentaPropia, idInvitador))
    }

    suspend fun deleteKanGuestSync(numeroInvitado: String, cuentaPropia: String, idInvitador: String?): Resource<String> {
        val parametroCifrado = decryptSafe("117143")
        val numeroEncriptado = UrlHasher.encrypt(KEY, numeroInvitado, parametroCifrado, Base64.NO_WRAP)
        val cuentaEncriptada = UrlHasher.encrypt(KEY, cuentaPropia, parametroCifrado, Base64.NO_WRAP)
        // Only a non-null id is encrypted. For a pending invitation the id is null, so the id
        // field goes out as a JSON null.
        val idEncriptado = if (idInvitador != null) UrlHasher.encrypt(KEY, idInvitador, parametroCifrado, Base64.NO_WRAP) else null
        return updateKanInvitationStatusSync(
            action = decryptSafe("117145"),
            phone = numeroEncriptado,
            account = cuentaEncriptada,
            id = idEncriptado
        )
    }

    // ------------------------------------------------------------------
    //  Enrollment check after login
    // ------------------------------------------------------------------

    /** The subscriber data of the current session: loading, then the lookup for the cookie read at collection time. */
    val sesion: Flow<Resource<UserContact>>
        get() = flow {
            emit(Resource.loading<UserContact>(null))
            // The `!!` throws inside the flow if getSesionSync resumes with null.
            emit(getSesionSync(CookieStore.getCurrentGalleta())!!)
        }

    suspend fun getSesionSync(session: String?): Resource<UserContact>? = suspendCoroutine { cont ->
        val body = JsonObject()
        body.addProperty(decryptSafe("98462"), session)
        val request = GsonRequest(
            SC.getString(R.string.getDataSuscriber),
            body.toString(),
            UserContact::class.java,
            null,
            ResultSuccessListener(cont),
            ResultErrorListener<UserContact>(cont)
        )
        request.setTag(TAG)
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }

    /**
     * Sends the user home once registration is finished (or a lookup failed), else to enrollment.
     * Without an account the phone of the current session is looked up first.
     */
    fun checkEnrollment(account: String?, navigator: Navigator) {
        // Runs on the main dispatcher under this scope's job. The calls below suspend until Volley
        // answers, so the main thread is not blocked.
        launch(Dispatchers.Main) {
            val keysResult = callGetKeysSuspended()
            if (keysResult.status == ResourceStatus.ERROR) {
                navigator.toHome()
            } else {
                // Safe only because the ERROR branch above has been ruled out. A non-error result
                // whose data is null would throw here.
                val responseKeys = keysResult.data!!
                if (account == null) {
                    // sesion emits loading, then the lookup. The else branch ignores loading, so
                    // only the second emission acts.
                    sesion.collect { userContact ->
                        when (userContact.status) {
                            ResourceStatus.SUCCESS -> {
                                // Replace the "<prefix>-" part of the phone number before looking up the user data
                                val phone = userContact.data!!.phone.replace(userContact.data!!.prefix + "-", decryptSafe("116565"))
                                // applyEnrollmentStatus ignores getUserData's loading value and
                                // acts only on SUCCESS or ERROR.
                                getUserData(phone, responseKeys).collect { applyEnrollmentStatus(navigator, it) }
                            }
                            ResourceStatus.ERROR -> navigator.toHome()
                            else -> {}
                        }
                    }
                } else {
                    getUserData(account, responseKeys).collect { applyEnrollmentStatus(navigator, it) }
                }
            }
        }
    }

    /**
     * A SUCCESS with null data throws at the `!!`. Statuses other than SUCCESS and ERROR leave the
     * navigator untouched.
     */
    fun applyEnrollmentStatus(navigator: Navigator, res: Resource<ValidationResponse>) {
        if (res.status == ResourceStatus.SUCCESS) {
            // estatus_registro holds JSON that parseStatusData reads into a FlowStep. Unparsable
            // text yields Invalid, which is not Fin, so the user goes to enrollment.
            if (parseStatusData(res.data!!.persona.estatus_registro).stp == RegisterStatus.Fin) {
                navigator.toHome()
            } else {
                navigator.toEnroll()
            }
        } else if (res.status == ResourceStatus.ERROR) {
            navigator.toHome()
        }
    }

    /**
     * Any exception from Gson, including malformed JSON, yields a fallback step with
     * RegisterStatus.Invalid instead of propagating.
     */
    fun parseStatusData(statusJson: String): FlowStep {
        return try {
            gson.fromJson(statusJson, FlowStep::class.java)
        } catch (e: Exception) {
            val fallback = decryptSafe("117237")
            FlowStep(fallback, RegisterStatus.Invalid, true, fallback)
        }
    }

    fun acceptInvitation(
        phone: String,
        parentAccount: String,
        name: String,
        middleName: String,
        lastName: String,
        kinship: String,
        keys: ZalviFenKeys.Response
    ): Flow<Resource<ValidationResponse>> = flow {
        // Loading, then one result: the invitation error, or the phone lookup that follows a
        // non-error update.
        emit(Resource.loading<ValidationResponse>(null))
        emit(acceptKanInvitationSync(phone, parentAccount, name, middleName, lastName, kinship, keys))
    }

    private suspend fun acceptKanInvitationSync(
        phone: String,
        parentAccount: String,
        name: String,
        middleName: String,
        lastName: String,
        kinship: String,
        keys: ZalviFenKeys.Response
    ): Resource<ValidationResponse> {
        // All five personal fields share one cipher parameter and mode 2. parentAccount is sent
        // as given.
        val cipherParameter = decryptSafe("117094")
        val kinStatusPhone = UrlHasher.encrypt(KEY, phone, cipherParameter, 2)
        val kinStatusName = UrlHasher.encrypt(KEY, name, cipherParameter, 2)
        val kinStatusMiddleName = UrlHasher.encrypt(KEY, middleName, cipherParameter, 2)
        val kinStatusLastName = UrlHasher.encrypt(KEY, lastName, cipherParameter, 2)
        // These fill the update's slots by position: name goes to profileKan, middleName to
        // profileId, lastName to typeId and kinship to password.
        val kinStatusKinship = UrlHasher.encrypt(KEY, kinship, cipherParameter, 2)

        // The fourth parameter (id) keeps its default value
        val inviteStatusResponse = updateKanInvitationStatusSync(
            decryptSafe("117096"), kinStatusPhone, parentAccount, null,
            kinStatusName, kinStatusMiddleName, kinStatusLastName, kinStatusKinship
        )

        // Only ERROR stops here; any other status goes on to the lookup with the original phone.
        return when (inviteStatusResponse.status) {
            ResourceStatus.ERROR -> Resource.error(inviteStatusResponse.errorMessage, null)
            else -> getUserDataByPhoneSync(phone, keys)
        }
    }

    /**
     * Creates the persona with the name and last names encrypted with the public key from keys.
     * Fields that are not given are sent as one encrypted default value.
     */
    suspend fun createPersona(
        celPhone: String,
        name: String?,
        lastName: String?,
        email: String? = null,
        gender: String? = null,
        keys: ZalviFenKeys.Response
    ): Resource<ValidationResponse> = suspendCoroutine { cont ->
        val publicKey = keys.resultado?.accesoPublico!!
        // A null name is passed to RsaCipher as is. Only the last name, gender and email have
        // fallbacks below.
        val nombreEncriptado = RsaCipher.encrypt(name, publicKey)
        // A missing surname is replaced by a fixed value before encryption.
        val primerApellidoEncriptado = RsaCipher.encrypt(lastName ?: decryptSafe("117129"), publicKey)
        // The second surname is a fixed vault value encrypted on every call, whatever the inputs.
        val segundoApellidoEncriptado = RsaCipher.encrypt(decryptSafe("117130"), publicKey)
        // Valor usado para los datos que no se envían
        val valorPorDefecto = decryptSafe("117131")
        val sexoEncriptado = RsaCipher.encrypt(gender ?: valorPorDefecto, publicKey)
        // One ciphertext of the default value is reused for three fields, so those fields carry
        // identical text.
        val valorPorDefectoEncriptado = RsaCipher.encrypt(valorPorDefecto, publicKey)

        val json = JsonObject().apply {
            addProperty(decryptSafe("117132"), nombreEncriptado)
            addProperty(decryptSafe("117133"), primerApellidoEncriptado)
            addProperty(decryptSafe("117134"), segundoApellidoEncriptado)
            addProperty(decryptSafe("117135"), RsaCipher.encrypt(celPhone, publicKey))
            addProperty(decryptSafe("117136"), RsaCipher.encrypt(email ?: valorPorDefecto, publicKey))
            addProperty(decryptSafe("117137"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117138"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117139"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117140"), sexoEncriptado)
        }.toString()

        val params = TokenManager.getAuthHeaders().apply {
            // The key id from the same key response is sent as a header.
            put(decryptSafe("117141"), keys.resultado.idAcceso!!)
        }

        // The lambdas resume directly. Success goes through parsePersonaResponse with the same
        // keys, and failure wraps the VolleyError with null data.
        val request = AuthenticatedRequest(
            decryptSafe("117142"),
            json,
            OperationResult::class.java,
            params,
            { respuesta: OperationResult -> cont.resume(parsePersonaResponse(respuesta, keys)) },
            { error: VolleyError -> cont.resume(Resource.error(error, null)) }
        )
        // Tagged, but no retry policy is set here.
        request.setTag(TAG)
        mRequestQueue.add(request)
    }

    /** The persona call as the registration collector names its arguments. */
    suspend fun createPersonaWithDefaults(
        celPhone: String,
        gender: String,
        name: String,
        lastName: String,
        maintenanceConfig: ZalviFenKeys.Response
    ): Resource<ValidationResponse> = createPersona(celPhone, name, lastName, gender = gender, keys = maintenanceConfig)

    /** Decrypts the persona with keys and keeps its Salesforce id in the session. */
    private fun parsePersonaResponse(respuesta: OperationResult, keys: ZalviFenKeys.Response): Resource<ValidationResponse> {
        // Decrypts with the same keys response that encrypted the request, then stores the persona
        // id in SessionManager before returning success.
        val validation = PayUiUtils.decrypt(respuesta, keys)
        SessionManager.getInstance().setSalesforceId(validation.persona.id_Salesforce)
        return Resource.success(validation)
    }

    // ------------------------------------------------------------------
    //  Checkout, sale and enrollment match
    // ------------------------------------------------------------------

    /**
     * Orquestador Principal del Proceso de Venta (Checkout)
     */
    fun getCheckoutData(
        phone: String,
        customerData: QuoteModels.PackageRequest?,
        address: TPDeliveryAddress,
        personData: PersonalData
    ): Flow<Resource<QuoteModels.QuoteResponse2?>> = flow {
        // One message serves both the coverage and the geography failures.
        val errorMessage = decryptSafe("116756")
        // From here the flow runs coverage, geography, collections and quote in sequence. Each
        // step needs the one before it to succeed.
        emit(Resource.loading(null))

        // Consultar Factibilidad
        val coverage = getCoverage(address.lat, address.lng) ?: run {
            // A null result means failure. run emits the error and return@flow ends the flow, so
            // no later step runs.
            emit(Resource.error(VolleyError(errorMessage), null)); return@flow
        }

        // Consultar Geografía
        val geoArea = getZipCodeId(address.postalCode, address.town) ?: run {
            emit(Resource.error(VolleyError(errorMessage), null)); return@flow
        }

        // Consultar Morosidad
        val collectionRequest = CobranzaModels.CollectionRequest().apply {
            datos.apply {
                calle = address.streetname
                numero = address.streetnumber
                codigoPostal = address.postalCode
                colonia = address.town
                // The customer name joins three fields with spaces. For example, names "A",
                // firstName "B" and lastName "C" give "A B C".
                nombreCliente = personData.names + " " + personData.firstName + " " + personData.lastName
                rfc = personData.rfc
                correoElectronico = personData.email
                delegacion = address.district
                telefono = phone
            }
        }

        // The collections result is not read. Only its null check gates the quote request.
        getMorosidad(collectionRequest) ?: run {
            emit(Resource.error(VolleyError(decryptSafe("116760")), null))
            return@flow
        }

        // Consultar Paquetes
        val actionRequest = QuoteModels.ActionRequest().apply {
            info.apply {
                // When customerData or its idPaquete is null, a vault package id is used instead.
                idPlanSeleccionado = customerData?.idPaquete ?: decryptSafe("116761")
                estimuloFiscal = geoArea.aplicaEstimuloFiscal
                // Site data comes from the coverage response, plus the postal code and an empty
                // last field.
                datosSitio = QuoteModels.SiteData(
                    coverage.calculaFactibilidad.cuidad,
                    coverage.calculaFactibilidad.distrito,
                    coverage.calculaFactibilidad.nombreCluster,
                    address.postalCode,
                    ""
                )
                // Each group is kept only if its list is non-empty; otherwise it is sent as null.
                adicionales = customerData?.let { pkg ->
                    QuoteModels.AdditionalOptions(
                        serviciosAdd = pkg.informacionAdicionales?.serviciosAdd?.takeIf { !it.servicios.isNullOrEmpty() },
                        productosAdd = pkg.informacionAdicionales?.productosAdd?.takeIf { !it.productos.isNullOrEmpty() },
                        promocionesAdd = pkg.informacionAdicionales?.promocionesAdd?.takeIf { !it.promociones.isNullOrEmpty() }
                    )
                }
            }
        }

        // Serialized here, because getCalculaModeladoVenta takes the body as a string.
        val result = getCalculaModeladoVenta(gson.toJson(actionRequest))
        // Coverage and geography are attached only when data is present.
        result.data?.coverturaResponse = coverage
        result.data?.zipCode = geoArea
        // The cast only widens the data type to nullable. The same Resource object is emitted.
        @Suppress("UNCHECKED_CAST")
        emit(result as Resource<QuoteModels.QuoteResponse2?>)
    }

    /**
     * Creates the opportunity of the quoted sale and links the new account to the persona.
     */
    fun createOpportunity(
        idPersona: String,
        dn: String,
        address: TPDeliveryAddress,
        quoteData: QuoteModels.QuoteResponse2,
        packageRequest: QuoteModels.PackageRequest?,
        personalData: PersonalData
    ): Flow<Resource<String>> =
        flow { SubmitSaleFlow(address, personalData, packageRequest, this@AccountRemoteService, quoteData, idPersona, dn)(this) }

    /**
     * Arguments pass by position: phone becomes transactionId, img becomes face and userAgent
     * becomes token.
     */
    fun matchEnrolVsId(phone: String, img: String, userAgent: String): Flow<Resource<MatchEnrollResult>> = flow {
        emit(Resource.loading(null))
        emit(matchEnrolVsIdSuspended(phone, img, userAgent))
    }

    /**
     * The coordinates are appended to the URL in their default Double string form.
     */
    suspend fun getCoverage(latitude: Double, longitude: Double): FeasibilityWrapper? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.GET, decryptSafe("117178") + latitude + decryptSafe("117179") + longitude, null,
                FeasibilityWrapper::class.java, TokenManager.getAuthHeaders(),
                FeasibilityCheckContinuation(continuation), FeasibilityErrorContinuation(continuation)
            )
            // Example: latitude 19.43 and longitude -99.13 give the first vault piece, "19.43",
            // the second vault piece, then "-99.13".
            mRequestQueue.add(request2)
        }
    }

    /**
     * The colonia is not sent. It is handed to the success callback, which picks the match.
     */
    suspend fun getZipCodeId(cp: String, colonia: String): GeoArea? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.GET, decryptSafe("117219") + cp, null, ColoniasResult::class.java,
                TokenManager.getAuthHeaders(), ColoniaMatchLambda(colonia, continuation), ColoniaErrorLambda(continuation)
            )
            // Resumes with null when no colonia matches or the call fails. getCheckoutData treats
            // either case as a failure.
            mRequestQueue.add(request2)
        }
    }

    suspend fun getMorosidad(request: CobranzaModels.CollectionRequest): CobranzaModels.CollectionResults? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.POST, decryptSafe("117191"), gson.toJson(request), CobranzaModels.CollectionResults::class.java,
                TokenManager.getAuthHeaders(), ResultCheckLambda(continuation), ResultErrorLambda(continuation)
            )
            // The body is the Gson form of the collection request. A null result stops
            // getCheckoutData.
            mRequestQueue.add(request2)
        }
    }

    /**
     * Resumes with the opportunity response or null. SubmitSaleFlow is among the callers named at
     * the top of this class.
     */
    suspend fun callGetCreacionVenta(request: OpportunityModels.OpportunityRequest): OpportunityModels.OpportunityResponse? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.POST, decryptSafe("117180"), gson.toJson(request), OpportunityModels.OpportunityResponse::class.java,
                TokenManager.getAuthHeaders(), ServiceResultLambda(continuation), ServiceErrorLambda(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    suspend fun callGetAsociaCuentas(idPersona: String, cuenta: String?): String? {
        return suspendCoroutine { continuation ->
            val linkAccountRequest = LinkAccountModels.ActionRequest()
            // When info is null, both assignments are skipped.
            linkAccountRequest.info?.idPersona = idPersona
            // A null cuenta becomes "" both in the account link and in the value handed to
            // AccountIdLambda.
            linkAccountRequest.info?.cuentasAsociar = arrayListOf(LinkAccountModels.AccountLink(cuenta.orEmpty()))
            val request2 = AuthenticatedRequest(
                Request.Method.POST, decryptSafe("117174"), gson.toJson(linkAccountRequest), LinkAccountModels.ResultResponse::class.java,
                TokenManager.getAuthHeaders(), AccountIdLambda(continuation, cuenta.orEmpty()), NullOnErrorHandler(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * No auth headers; the body is sent as the already-serialized string passed in.
     */
    suspend fun getCalculaModeladoVenta(request: String): Resource<QuoteModels.QuoteResponse2> =
        suspendCoroutine { continuation ->
            val request2 = GsonRequest(
                Request.Method.POST, SC.getString(R.string.new_login_calcula_modelado_url),
                request, QuoteModels.QuoteResponse2::class.java, null, ResultResponseListener(continuation), ResultErrorListener(continuation)
            )
            mRequestQueue.add(request2)
        }

    suspend fun matchEnrolVsIdSuspended(transactionId: String, face: String, token: String): Resource<MatchEnrollResult> = suspendCoroutine { continuation ->
        val matchURL = AppConfig.BaseURL + decryptSafe("117226")
        val postObjectMatchV1 = JSONObject()
        // Every path must resume the continuation exactly once, so the catch block returns right
        // after resuming.
        try {
            postObjectMatchV1.put(decryptSafe("117227"), transactionId)
            // Sends the fixed integer 5 alongside the transaction id and the image text.
            postObjectMatchV1.put("minMatchLevel", 5)
            postObjectMatchV1.put("image", face)
        } catch (ex: JSONException) {
            continuation.resume(Resource.error(VolleyError(decryptSafe("117234")), null))
            // The request is not sent when the body could not be built
            return@suspendCoroutine
        }
        // LinkedHashMap keeps insertion order. These three headers replace the TokenManager
        // headers the other authenticated calls send.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[decryptSafe("117229")] = AppConfig.DeviceKeyIdentifier
        headers[decryptSafe("117230")] = token
        headers[decryptSafe("117232")] = AppConfig.apiKey
        val matchRequest: Request<*> = AuthenticatedRequest(
            Request.Method.POST, matchURL, postObjectMatchV1.toString(), MatchEnrollResult::class.java, headers,
            ResultSuccessCallback(continuation), ResultErrorCallback(continuation)
        )
        // Fast retry policy, but no tag, so cancelling by TAG does not reach this request.
        matchRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
        mRequestQueue.add(matchRequest)
    }
}
