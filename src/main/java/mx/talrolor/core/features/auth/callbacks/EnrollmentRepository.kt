/*
 * Turns callback-based network requests into suspending calls and sends a user to home or
 * enrollment after login. Each suspending function builds a body and encrypts chosen fields with
 * KEY, KEY_SCHEDULE or RsaCipher. It then wraps the body in a request whose success and error
 * listeners hold the continuation, sets the fast retry policy and adds the request to
 * mRequestQueue, and a listener later resumes the caller. checkEnrollment runs in the class's own
 * coroutine scope: it fetches keys first, then collects either the session flow or the account's
 * user data. KEY and KEY_SCHEDULE must be assigned before any encrypting call runs.
 */
package mx.talrolor.core.features.auth.callbacks

import android.app.Application
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.talrolor.client.features.messaging.util.UrlHasher as CryptoUtils
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.melberio.activation.model.TokenBody
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.talrolor.core.data.session.model.AccountBody
import mx.talrolor.core.data.session.model.UserProfile
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.FlowStep
import mx.talrolor.core.features.auth.session.TokenManager
import mx.fenvomex.client.core.data.callbacks.model.PhoneSessionRequest
import mx.fenvomex.client.core.data.callbacks.model.AccountProfile
import mx.melberio.response.model.ValidationResponse
import mx.melberio.response.model.OperationResult2
import mx.melberio.response.model.TransactionRecord
import mx.garrobex.mobile.Preferences
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.talrolor.auth.AuthenticatedRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

// Enrollment repository: it holds the network calls that run as coroutines
// (sending confirmations, logins, profile and bitacora requests) and the
// enrollment check that routes the user after login.
//
// Members used here and declared elsewhere in the class:
// override val coroutineContext: CoroutineContext
// suspend fun callGetKeysSuspended(repository: EnrollmentRepository): Resource<ZalviFenKeys.Response>
// val sesion: Flow<Resource<UserContact>>
// fun getUserData(s: String, response: ZalviFenKeys.Response): Flow<Resource<ValidationResponse>>
// KEY, KEY_SCHEDULE and mRequestQueue are assigned in the class's initialization.
class EnrollmentRepository(val context: Application) : CoroutineScope {

    /**
     * One queue shared by every request built here; adding a request to it is what sends it, so
     * each suspending function ends with that add.
     */
    val mRequestQueue: RequestQueue
    val gson = Gson()
    /**
     * KEY encrypts the phone-update fields, the login secret and the login credentials, while
     * KEY_SCHEDULE is used only for the preregister account.
     */
    val KEY: String
    val KEY_SCHEDULE: String

    /**
     * Returns at once because the work is launched in this repository's scope, and navigation
     * happens later. An ERROR from the key lookup goes straight home without looking at account.
     * With keys, a null account falls back to the session flow; otherwise the account is looked up
     * with the fetched keys. For example, account "x" with keys in SUCCESS leads to
     * getUserData("x", keys), collected by EnrollmentDataCollector.
     */
    fun checkEnrollment(account: String?, navigator: Navigator) {
        launch {
            val keysResult = callGetKeysSuspended(this@EnrollmentRepository)

            if (keysResult.status == ResourceStatus.ERROR) {
                navigator.toHome()
            } else {
                val responseKeys = keysResult.data!!
                if (account == null) {
                    // KeysStatusCollector receives the whole keys Resource and the navigator, not
                    // just the unwrapped data.
                    sesion.collect(KeysStatusCollector(this@EnrollmentRepository, keysResult, navigator))
                } else {
                    getUserData(account, responseKeys)
                        .collect(EnrollmentDataCollector(this@EnrollmentRepository, navigator))
                }
            }
        }
    }

    /**
     * Hands the work to applyEnrollmentStatus on the repo argument rather than on this instance,
     * so the repository passed in is the one that parses and decides.
     */
    fun dispatchEnrollmentStatus(
        repo: EnrollmentRepository,
        navigator: Navigator,
        res: Resource<ValidationResponse>
    ) {
        repo.applyEnrollmentStatus(repo, navigator, res)
    }

    // Sends the user home once registration is finished (or the lookup failed), else to enrollment.
    fun applyEnrollmentStatus(
        repo: EnrollmentRepository,
        navigator: Navigator,
        res: Resource<ValidationResponse>
    ) {
        // Any status other than SUCCESS or ERROR leaves navigation untouched, so of all the
        // emissions of a flow only those two ever route the user.
        val status = res.status
        if (status == ResourceStatus.SUCCESS) {
            val data = res.data!!
            // estatus_registro holds a JSON string that is parsed into a FlowStep. Only a stp of
            // Fin counts as finished, and any other value, including the Invalid step produced
            // when parsing fails, sends the user to enrollment.
            val parsedStatus = repo.parseStatusData(data.persona.estatus_registro)
            if (parsedStatus.stp == RegisterStatus.Fin) {
                navigator.toHome()
            } else {
                navigator.toEnroll()
            }
        } else if (status == ResourceStatus.ERROR) {
            navigator.toHome()
        }
    }

    /**
     * Any exception from Gson is caught and turned into a FlowStep marked RegisterStatus.Invalid.
     * A malformed status therefore never throws to applyEnrollmentStatus and ends in the
     * enrollment route.
     */
    fun parseStatusData(statusJson: String): FlowStep {
        return try {
            val step = gson.fromJson(statusJson, FlowStep::class.java)
            step
        } catch (e: Exception) {
            val fallback = StringVault.decryptSafe("117237")
            FlowStep(fallback, RegisterStatus.Invalid, true, fallback)
        }
    }

    // ------------------------------------------------------------------
    //  GET PROFILES
    // ------------------------------------------------------------------

    suspend fun getProfilesSync(): Resource<List<UserProfile>> =
        suspendCoroutine { cont ->
            SessionManager.getInstance().getProfiles(ProfileCallbackAdapter(cont))
        }

    /**
     * Suspends until one of the two listeners resumes the continuation. The given data is
     * encrypted with KEY_SCHEDULE into the body's account field, and the endpoint is read from a
     * string resource.
     */
    suspend fun sendPreregisterConfirmation(
        data: String?
    ): FetchState =
        suspendCoroutine { continuation ->
            val body = AccountBody().apply {
                account = CryptoUtils.encrypt(KEY_SCHEDULE, data, StringVault.decryptSafe("117247"), 2)
            }
            val request = StringResponseRequest(
                SC.getString(R.string.onboarding__confirm_info),
                gson.toJson(body),
                null,
                ResponseSuccessListener(continuation),
                ResponseErrorListener(continuation)
            )
            // The retry policy is set before the request is queued, because the queue may dispatch
            // it as soon as it is added.
            request.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }


    /**
     * Needs the current cookie session. The session and each encrypted field are asserted
     * non-null, so a missing cookie or a null encryption result throws out of this call before
     * anything is queued.
     */
    suspend fun updatePhoneSuspended(
        data: String?,
        imsi: String?,
        token: String?
    ): Resource<ResultResponse> =
        suspendCoroutine { cont ->
            val session = CookieStore.getCurrentGalleta()
            // All three fields are encrypted with the same KEY and this one IV, so the server side
            // must decrypt them with that same pair.
            val iv = StringVault.decryptSafe("117286")
            val dataEnc = CryptoUtils.encrypt(KEY, data, iv, 2)
            val tokenEnc = CryptoUtils.encrypt(KEY, token, iv, 2)
            val imsiEnc = CryptoUtils.encrypt(KEY, imsi, iv, 2)
            val content = PhoneSessionRequest(
                session!!,
                imsiEnc!!,
                tokenEnc!!,
                dataEnc!!
            )
            val request = GsonRequest(
                Request.Method.POST,
                SC.getString(R.string.new_login__new_phone_url),
                gson.toJson(content),
                ResultResponse::class.java,
                null,
                LoginSuccessListener(cont),
                TokenRequestErrorListener(cont)
            )
            request.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }


    /**
     * Unlike the other calls, the profile fields are sent as plain JSON in an AccountProfile. The
     * authorization headers are read from TokenManager at call time, and the URL comes from the
     * string vault.
     */
    suspend fun createPerfilSuspended(
        birthDate: String?,
        nss: String?,
        fiscalRegimen: String?,
        city: String?,
        street: String?,
        name: String?,
        neighborhood: String?,
        state: String?,
        lastName: String?,
        motherLastName: String?,
        country: String?,
        postalCode: String?
    ): Resource<OperationResult2> =
        suspendCoroutine { cont ->
            val body = AccountProfile(
                birthDate, nss, fiscalRegimen, city,
                street, name, neighborhood, state,
                lastName, motherLastName, country, postalCode
            )
            val request = AuthenticatedRequest(
                Request.Method.POST,
                StringVault.decryptSafe("117127"),
                gson.toJson(body),
                OperationResult2::class.java,
                TokenManager.getAuthHeaders(),
                AccountSuccessLambda(cont),
                AccountErrorLambda(cont)
            )
            request.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }




    /**
     * Seller id, vendor and one fixed value are each RSA-encrypted with storeId as the second
     * argument. They are then placed under three vault-named keys in a JSON object, and the
     * object's text becomes the body.
     */
    suspend fun setVendorToSaleSuspended(
        vendor: String?,
        sellerId: String?,
        authorizationId: String?,
        storeId: String?
    ): Resource<String> =
        suspendCoroutine { cont ->
            val sellerIdEnc = RsaCipher.encrypt(sellerId, storeId)
            val presetValueEnc = RsaCipher.encrypt(StringVault.decryptSafe("117265"), storeId)
            val vendorEnc = RsaCipher.encrypt(vendor, storeId)
            val jobj = JsonObject().apply {
                addProperty(StringVault.decryptSafe("117266"), presetValueEnc)
                addProperty(StringVault.decryptSafe("117267"), sellerIdEnc)
                addProperty(StringVault.decryptSafe("117268"), vendorEnc)
            }
            val body = jobj.toString()
            // authorizationId is put into the header map returned by TokenManager before the
            // request is built, and the same getter is called again when the request is created.
            TokenManager.getAuthHeaders().put(StringVault.decryptSafe("117270"), authorizationId)
            val request = AuthenticatedRequest(
                Request.Method.POST,
                StringVault.decryptSafe("117271"),
                body,
                String::class.java,
                TokenManager.getAuthHeaders(),
                StringSuccessContinuation(cont),
                StringErrorContinuation(cont)
            )
            request.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }




    /**
     * Secret B is encrypted first because B_enc is used twice, once inside the login request and
     * once in the URL. The device id is written with commit(), which is synchronous, before the
     * request is queued, so it is stored even if the login then fails. The credentials JSON is
     * encrypted without the trailing mode argument and spliced into the URL together with B_enc.
     */
    suspend fun doLoginKaralundi(
        username: String?,
        passwordBase64: String?,
        secretB: String?,
        includeDeviceId: Boolean
    ): Resource<TokenBody> =
        suspendCoroutine { cont ->
            val B_enc = CryptoUtils.encrypt(KEY, secretB, StringVault.decryptSafe("117151"), 2)

            val credentials = SessionManager.getInstance().createNewLoginRequest(
                context, username, passwordBase64, B_enc, AuthType.KARALUNDI.ordinal, includeDeviceId
            )

            val prefs = Preferences(context)
            val deviceId = credentials.deviceid
            prefs.edit().putString(StringVault.decryptSafe("117152"), deviceId).commit()

            val json = gson.toJson(credentials)
            val encryptedA = CryptoUtils.encrypt(KEY, json, StringVault.decryptSafe("117151"))
            val url = StringVault.decryptSafe("117153") +
                    encryptedA + StringVault.decryptSafe("117154") + B_enc

            // The first argument, a constant from RetryPolicies, fills the request-method slot.
            // TokenResponseListener also receives the same prefs object, so the response handling
            // can write to the preferences the device id was just saved in.
            val tokenRequest = GsonRequest(
                RetryPolicies.CORE4_URL_LOGIN, url, TokenBody::class.java, null,
                TokenResponseListener(prefs, cont),
                TokenErrorListener(cont)
            )
            tokenRequest.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(tokenRequest)
        }

    /**
     * The id is appended directly to the vault URL, and a null id becomes the text "null" through
     * Kotlin string templating of a nullable value.
     */
    suspend fun validateBitacoraIdSuspended(
        id: String?): Resource<TransactionRecord> =
        suspendCoroutine { cont ->
            val request = AuthenticatedRequest(
                Request.Method.GET,
                StringVault.decryptSafe("117299") + id,
                null,
                TransactionRecord::class.java,
                TokenManager.getAuthHeaders(),
                RawResponseHandler(cont),
                RawErrorHandler(cont)
            )
            // The request's text is logged at error level under a vault tag before the retry
            // policy is set and the request is queued.
            val httpError = request.toString()
            AppLogger.e(StringVault.decryptSafe("117300"), httpError)
            request.toString()
            request.setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
            mRequestQueue.add(request)
        }
}
