/*
 * Wraps each server call in a suspending function: the block serializes a request body, encrypts
 * sensitive fields with UrlHasher where the call needs it, and queues a Volley request. The caller
 * stays suspended until whatever receives the continuation resumes it. Every request shares the
 * queue and Gson instance created with the repository, and the same retry policy from
 * ServiceConfig. Password, NIP and login calls read the current session from CookieStore when they
 * run, so that value must already be set.
 */
package mx.talrolor.main.ui.auth.callbacks

import android.app.Application
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mx.talrolor.client.features.messaging.util.UrlHasher
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.talrolor.onboarding.model.ScheduleType
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionNipPhoneRequest
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionPasswordRequest
import mx.melberio.activation.model.TokenBody
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.talrolor.main.data.session.model.ScheduleTypeRequest
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.talrolor.main.ui.auth.callbacks.request.LoginRequest
import mx.fenvomex.client.core.data.callbacks.model.TermsAcceptance
import mx.melberio.response.model.ResultStatus
import mx.garrobex.mobile.Preferences
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.auth.AuthenticatedRequest
import mx.garravel.remote.service.auth.login.TokenManager
/*
 * Suspending calls that queue the network requests for terms, passwords, NIP, login,
 * schedule and installation data.
 */
class EnrollmentRepository(
        val context: Application
) : CoroutineScope {

    /**
     * Only the scope's own launches use IO; suspendCoroutine runs its block on the caller's
     * thread, and Volley does the network work on its own threads.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Key passed to UrlHasher.encrypt for the password, NIP, birth date, phone and login fields.
     */
    val KEY: String = "REPLACE_WITH_KEY"
    /**
     * Separate key used only to encrypt the account value in the two schedule lookups that take an
     * account.
     */
    val KEY_SCHEDULE: String = "REPLACE_WITH_SCHEDULE_KEY"

    /**
     * Fetched once when the repository is built, so every call here goes to the same queue.
     */
    val mRequestQueue: RequestQueue = MyVolley.getInstance(context).requestQueue
    val gson = Gson()

    /**
     * The Boolean is converted to its text "true"/"false" before it goes into TermsAcceptance.
     * This is the only call sent through AuthenticatedRequest, with headers from TokenManager.
     */
    suspend fun setTermsAndStatus(token: String, hasAcceptedTerms: Boolean, birthDate: String) = suspendCoroutine<Resource<ResultStatus>> { cont ->
        val hasAcceptedTerms = hasAcceptedTerms.toString()

        val body = TermsAcceptance(token, hasAcceptedTerms, birthDate)
        val str = gson.toJson(body)

        val strRequest = AuthenticatedRequest(
            Request.Method.POST,
            StringVault.decode("117259"),
            str,
            ResultStatus::class.java,
            TokenManager.getAuthHeaders(),
            UserInfoSuccessLambda(cont),
            UserInfoErrorLambda(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        // Once queued, the request runs on Volley's threads; cont goes to both listeners, and
        // nothing here resumes it.
        mRequestQueue.add(strRequest)
    }

    /**
     * The fields are encrypted one by one with mode 2 and placed in LoginRequest as session, pin,
     * pass, birthDate, which is not the parameter order. A null session or encrypt result throws
     * from `!!` before anything is queued, and the exception reaches the caller.
     */
    suspend fun createPassword(pass: String, pin: String, birthDate: String) = suspendCoroutine<Resource<ResultResponse>> { cont ->
        val session = CookieStore.currentGalleta
        val keyType = StringVault.decode("117114")
        val pin = UrlHasher.encrypt(KEY, pin, keyType, 2)
        val pass = UrlHasher.encrypt(KEY, pass, keyType, 2)
        val birthDate = UrlHasher.encrypt(KEY, birthDate, keyType, 2)
        val requestBody = LoginRequest(session!!, pin!!, pass!!, birthDate!!)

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
    }

    /**
     * Builds a nested JSON body by hand. The session is added as read, with no null check.
     */
    suspend fun finishKaralundiProcesSuspended(account: String, number: String, changeNumber: Boolean, pin: String) = suspendCoroutine<Resource<ResultResponse>> { cont ->
        val session = CookieStore.currentGalleta
        val acssesibility = JsonObject()

        // There are four cases. If number matches the constant and changeNumber is true, the flag
        // is true and the first value is added. If it matches and changeNumber is false, neither
        // the flag nor a value is added. If it does not match and changeNumber is true, the flag
        // is true with the second value. Otherwise the flag is false with the third value.
        acssesibility.apply {
            addProperty(StringVault.decode("117155"), number)
            val isMatch = number == StringVault.decode("117156")
            val valueKey = StringVault.decode("117157")
            val flagKey = StringVault.decode("117158")
            if (isMatch) {
                if (changeNumber) {
                    addProperty(flagKey, changeNumber)
                    addProperty(valueKey, StringVault.decode("117159"))
                }
            } else if (changeNumber) {
                addProperty(flagKey, changeNumber)
                addProperty(valueKey, StringVault.decode("117160"))
            } else {
                addProperty(flagKey, changeNumber)
                addProperty(valueKey, StringVault.decode("117161"))
            }
            // These two entries are added in every case, after the branch.
            addProperty(StringVault.decode("117162"), StringVault.decode("117163"))
            addProperty(StringVault.decode("117164"), pin)
        }

        // The outer object carries session, account, a fixed pair and the inner object built
        // above.
        val fullRequest = JsonObject()
        fullRequest.apply {
            addProperty(StringVault.decode("117165"), session)
            addProperty(StringVault.decode("117166"), account)
            addProperty(StringVault.decode("117167"), StringVault.decode("117168"))
            add(StringVault.decode("117169"), acssesibility)
        }

        val gson = GsonRequest.gson

        val request = GsonRequest(
            Request.Method.POST,
            StringVault.decode("117170"),
            fullRequest.toString(),
            ResultResponse::class.java,
            null,
            DataSuccessContinuation(cont),
            EmptyFallbackContinuation(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(request)
    }

    /**
     * Both the password and its confirmation are encrypted the same way, so the server compares
     * ciphertexts. Unlike createPassword and createNip, this call sends TokenManager's auth
     * headers.
     */
    suspend fun updatePassword(pass: String, confirmPassword: String) = suspendCoroutine<Resource<ResultResponse>> { cont ->
        val session = CookieStore.currentGalleta
        val keyType = StringVault.decode("117282")
        val pass = UrlHasher.encrypt(KEY, pass, keyType, 2)
        val confirmPassword = UrlHasher.encrypt(KEY, confirmPassword, keyType, 2)
        val requestBody = SessionPasswordRequest(session!!, pass!!, confirmPassword!!)

        val strRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__update_password_url),
            gson.toJson(requestBody),
            ResultResponse::class.java,
            TokenManager.getAuthHeaders(),
            UpdatePasswordSuccessListener(cont),
            UpdatePasswordErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }

    /**
     * NIP and phone number are encrypted with mode 2. A null session or ciphertext throws before
     * queueing.
     */
    suspend fun createNip(nip: String, phoneNumber: String) = suspendCoroutine<Resource<ResultResponse>> { cont ->
        val session = CookieStore.currentGalleta
        val keyType = StringVault.decode("117108")
        val nip = UrlHasher.encrypt(KEY, nip, keyType, 2)
        val phoneNumber = UrlHasher.encrypt(KEY, phoneNumber, keyType, 2)

        val requestBody = SessionNipPhoneRequest(session!!, nip!!, phoneNumber!!)

        val strRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__create_nip_url),
            gson.toJson(requestBody),
            ResultResponse::class.java,
            null,
            ServiceSuccessListener(cont),
            ServiceErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }

    /**
     * The password is encrypted once with mode 2. It is embedded in the credentials object and
     * also appended to the request body.
     */
    suspend fun doLogin(accont3: String, correo: String, pass: String, sesion: Boolean, passwordInput: Boolean) = suspendCoroutine<Resource<TokenBody>> { cont ->
        val keyType = StringVault.decode("117147")
        val pass = UrlHasher.encrypt(KEY, pass, keyType, 2)
        val loginCredentials = SessionManager.getInstance().createNewLoginRequest(
            context,
            accont3,
            correo,
            pass,
            AuthType.NEW_LOGIN.ordinal,
            passwordInput
        )

        // commit() writes the device id synchronously, so it is stored before the request is
        // queued and before SaveTokenListener receives the same prefs.
        val prefs = Preferences(context)
        prefs.edit().putString(StringVault.decode("117148"), loginCredentials.deviceid).commit()

        val data = gson.toJson(loginCredentials)
        // The whole credentials JSON is encrypted again with the three-argument overload, which
        // gets no mode value.
        val postData = UrlHasher.encrypt(KEY, data, keyType)

        // This GsonRequest overload takes no method argument. The body is a decoded prefix, the
        // encrypted JSON, a decoded separator, then the encrypted password.
        val strRequest = GsonRequest(
            ServiceConfig.CORE4_URL_LOGIN,
            StringVault.decode("117149") + postData + StringVault.decode("117150") + pass,
            TokenBody::class.java,
            null,
            SaveTokenListener(prefs, sesion, cont),
            LoginErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(strRequest)
    }

    /**
     * The account is encrypted with KEY_SCHEDULE rather than KEY.
     */
    suspend fun getScheduleTypeSuspend(senteTokenAccount: String) = suspendCoroutine<Resource<ScheduleType>> { cont ->
        val senteTokenAccountCrypt = UrlHasher.encrypt(KEY_SCHEDULE, senteTokenAccount, StringVault.decode("117200"), 2)
        // A ScheduleType instance is assigned to a ScheduleTypeRequest variable, so ScheduleType
        // must be a subtype of it. The response is parsed as ScheduleType too.
        val requestBody: ScheduleTypeRequest = ScheduleType()
        requestBody.account = senteTokenAccountCrypt

        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.onboarding__getScheduleType_url),
            gson.toJson(requestBody),
            ScheduleType::class.java,
            null,
            ScheduleTypeSuccessListener(cont),
            ScheduleTypeErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * Token and subtype are sent as given, with no encryption and no headers.
     */
    suspend fun getInstallationDatesSuspend(token: String, subType: String) = suspendCoroutine<Resource<CalendarWeek>> { cont ->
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
    }

    /**
     * Like getInstallationDatesSuspend, but the account is encrypted with KEY_SCHEDULE and the
     * body is a hand-built JsonObject with decoded property names.
     */
    suspend fun getInstallationDatesSuspendAA(senteTokenAccount: String, subType: String) = suspendCoroutine<Resource<CalendarWeek>> { cont ->
        val senteTokenAccountCrypt = UrlHasher.encrypt(KEY_SCHEDULE, senteTokenAccount, StringVault.decode("117185"), 2)
        val requestBody = JsonObject().apply {
            addProperty(StringVault.decode("117186"), senteTokenAccountCrypt)
            addProperty(StringVault.decode("117187"), subType)
        }

        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__get_availability_without_session_url),
            requestBody.toString(),
            CalendarWeek::class.java,
            null,
            ServiceSuccessListener2(cont),
            ServiceErrorListener2(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * The appointment is serialized as it is, with no extra fields or encryption.
     */
    suspend fun confirmInstallationSuspended(request: AppointmentRequest) = suspendCoroutine<Resource<ServiceOrderResult>> { cont ->
        val stringRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.schedule),
            gson.toJson(request),
            ServiceOrderResult::class.java,
            null,
            ScheduleSuccessListener(cont),
            ScheduleErrorListener(cont)
        ).apply { retryPolicy = ServiceConfig.TotalplayFastRetryPolicy }

        mRequestQueue.add(stringRequest)
    }

    /**
     * Same body as confirmInstallationSuspended, but it targets a different URL resource and uses
     * a different pair of listeners.
     */
    suspend fun confirmInstallationSuspendedAA(request: AppointmentRequest) = suspendCoroutine<Resource<ServiceOrderResult>> { cont ->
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
}
