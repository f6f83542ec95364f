/*
 * Turns callback-based remote calls into suspending functions. Each method builds a request, hands
 * it to the shared Volley queue or to a SessionManager call, and suspends until a callback object
 * holding the continuation resumes it. Request URLs and many field names come from StringDecoder.
 * Most requests take their headers from TokenManager, but the quote call sends none and the match
 * call builds its own. updateUser wraps updateUserSync in a Flow that first emits a loading state.
 */
package mx.garravel.remote.service.api.callbacks

import android.os.Build

import app.strings.StringDecoder

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.lormeza.core.mobile.messaging.util.CryptoUtils
import mx.garravel.remote.data.network.SessionManager
import mx.garravel.remote.data.network.model.UserModel
import mx.garravel.remote.data.ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.garravel.remote.util.SC
import mx.brirelia.session.AppConfig
import mx.vellarel.le27fa135.o6925a122.feasibility.ColoniasResult
import mx.vellarel.le27fa135.o6925a122.feasibility.FeasibilityWrapper
import mx.vellarel.le27fa135.o6925a122.feasibility.CobranzaModels
import mx.vellarel.le27fa135.o6925a122.feasibility.GeoArea
import mx.vellarel.le27fa135.o6925a122.feasibility.OpportunityModels
import mx.vellarel.le27fa135.o6925a122.feasibility.LinkAccountModels
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.garravel.remote.service.api.network.TokenManager
import mx.garravel.remote.service.api.callbacks.response.MatchResponse
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.GsonRequest
import mx.garravel.remote.core.Resource
import mx.talrolor.auth.AuthenticatedRequest

import org.json.JSONException
import org.json.JSONObject

// This file shows part of the EnrollmentRepository class: its suspending remote calls
// (profile, coverage, zip code, collections, opportunities, account linking, quote modeling,
// enrollment matching) and the update-user flow and its sync helper.
class EnrollmentRepository(
    private val KEY_SCHEDULE: String,
    private val mRequestQueue: RequestQueue,
    private val gson: Gson
): CoroutineScope {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and
     * Dispatchers.IO runs them on the blocking-I/O pool. No shown method launches in this scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * The result exists only once TokenAuthCallback resumes the continuation. With
     * suspendCoroutine it must resume exactly once: a second resume throws, and with none the
     * caller stays suspended.
     */
    suspend fun setProfileSync(id: Int): Resource<String> = suspendCoroutine { continuation ->
        SessionManager.getInstance().setProfile(id, TokenAuthCallback(continuation))
    }

    /**
     * Both coordinates are joined into the GET URL through Double's default toString, so latitude
     * 19.43 appears as "19.43". The GET sends no body, and both the success and the error
     * continuation receive the same continuation.
     */
    suspend fun getCoverage(latitude: Double, longitude: Double): FeasibilityWrapper? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.GET, StringDecoder.decode("117178")+latitude+StringDecoder.decode("117179")+longitude, null, FeasibilityWrapper::class.java, TokenManager.getAuthHeaders(), FeasibilityCheckContinuation(continuation),
                FeasibilityErrorContinuation(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * Only cp goes into the URL. colonia is handed, with the continuation, to ColoniaMatchLambda
     * together with the whole ColoniasResult, so any choice among the returned areas is made
     * there.
     */
    suspend fun getZipCodeId(cp: String, colonia: String): GeoArea? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.GET,StringDecoder.decode("117219")+cp, null, ColoniasResult::class.java, TokenManager.getAuthHeaders(), ColoniaMatchLambda(colonia,continuation),
                ColoniaErrorLambda(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * The request object is serialized with the injected Gson and sent as the POST body, and the
     * response is parsed as CollectionResults.
     */
    suspend fun getMorosidad(request: CobranzaModels.CollectionRequest): CobranzaModels.CollectionResults? {
        return suspendCoroutine { continuation ->

            val request2 = AuthenticatedRequest(
                Request.Method.POST, StringDecoder.decode("117191"), gson.toJson(request), CobranzaModels.CollectionResults::class.java, TokenManager.getAuthHeaders(), ResultCheckLambda(continuation), ResultErrorLambda(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * Same pattern as getMorosidad. The response is typed as OpportunityResponse and handled by
     * the ServiceResultLambda and ServiceErrorLambda pair.
     */
    suspend fun getCreacionVenta(request: OpportunityModels.OpportunityRequest): OpportunityModels.OpportunityResponse? {
        return suspendCoroutine { continuation ->
            val request2 = AuthenticatedRequest(
                Request.Method.POST, StringDecoder.decode("117180"), gson.toJson(request), OpportunityModels.OpportunityResponse::class.java, TokenManager.getAuthHeaders(), ServiceResultLambda(continuation),
                ServiceErrorLambda(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * The return type is a non-null String, so the value resumed by AccountIdLambda, which also
     * receives cuenta, or by NullOnErrorHandler decides what the caller actually gets.
     */
    suspend fun getAsociaCuentas(idPersona: String, cuenta: String): String {
        return suspendCoroutine { continuation ->
            val linkAccountRequest = LinkAccountModels.ActionRequest()
            // Both assignments use safe calls. If ActionRequest() leaves info null, they are
            // skipped and the body is serialized without idPersona or the account list.
            linkAccountRequest.info?.idPersona = idPersona
            linkAccountRequest.info?.cuentasAsociar = arrayListOf(LinkAccountModels.AccountLink(cuenta))
            val request2 = AuthenticatedRequest(
                Request.Method.POST, StringDecoder.decode("117174"), gson.toJson(linkAccountRequest), LinkAccountModels.ResultResponse::class.java, TokenManager.getAuthHeaders(), AccountIdLambda(continuation, cuenta),
                NullOnErrorHandler(continuation)
            )
            mRequestQueue.add(request2)
        }
    }

    /**
     * The request is already a JSON string and is sent unchanged. The URL comes from a string
     * resource through SC, and the headers are null, so no TokenManager auth headers are attached.
     */
    suspend fun getCalculaModeladoVenta(request: String): Resource<QuoteModels.QuoteResponse2> =
        suspendCoroutine { continuation ->
            val request2 = GsonRequest(
                Request.Method.POST, SC.getString(com.TotalPlay.totalplay.R.string.new_login_calcula_modelado_url),
                request, QuoteModels.QuoteResponse2::class.java, null, ResultResponseListener(continuation), ResultErrorListener(continuation)
            )
            mRequestQueue.add(request2)
        }

    suspend fun matchEnrolVsIdSuspended(transactionId: String, face: String, token: String): Resource<MatchResponse> = suspendCoroutine { continuation ->
        val matchURL = AppConfig.BaseURL + StringDecoder.decode("117226")
        // The body holds the transaction id, a fixed minMatchLevel of 5 and the face image string.
        // Any JSONException resumes with an error instead of sending.
        val postObjectMatchV1 = JSONObject()
        try {
            postObjectMatchV1.put(StringDecoder.decode("117227"), transactionId)
            postObjectMatchV1.put("minMatchLevel", 5)
            postObjectMatchV1.put("image", face)
        } catch (ex: JSONException) {
            continuation.resume(Resource.error(VolleyError(StringDecoder.decode("117234")), null))
            // The request is not sent when the body could not be built
            return@suspendCoroutine
        }
        // LinkedHashMap keeps the headers in insertion order. The token comes from the caller's
        // parameter, not from TokenManager.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[StringDecoder.decode("117229")] = AppConfig.DeviceKeyIdentifier
        headers[StringDecoder.decode("117230")] = token
        headers[StringDecoder.decode("117232")] = AppConfig.apiKey
        val matchRequest: Request<*> = AuthenticatedRequest(
            Request.Method.POST, matchURL, postObjectMatchV1.toString(), MatchResponse::class.java, headers, ResultSuccessCallback(continuation), ResultErrorCallback(continuation))
        // The retry policy is replaced only for this request, before it is queued.
        matchRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
        mRequestQueue.add(matchRequest)
    }

    /**
     * The flow is cold, so nothing runs until it is collected. Each collection first emits a
     * loading resource with an empty list tagged with UserModel's class name, then makes one
     * updateUserSync call and emits its result.
     */
    fun updateUser(account: String): Flow<ParcelableResource<List<UserModel>>> {
        return flow {
            emit(
                ParcelableResource.loading(
                    listOf(),
                    UserModel::class.java.name
                )
            )
            emit(updateUserSync(account))
        }
    }

    suspend fun updateUserSync(
        account: String
    ): ParcelableResource<List<UserModel>> = suspendCoroutine { continuation ->
        var deviceInfo = Build.MANUFACTURER + " " + Build.MODEL
        deviceInfo = deviceInfo.replace(StringDecoder.decode("117288"),StringDecoder.decode("117289"))
        // The account and the device string are encrypted with the same key and the same extra
        // arguments.
        val accountEncrypted = CryptoUtils.encrypt(KEY_SCHEDULE, account, StringDecoder.decode("117290"),2)
        val deviceEncrypted = CryptoUtils.encrypt(KEY_SCHEDULE, deviceInfo, StringDecoder.decode("117290"),2)
        val payloadObject = JsonObject()
        payloadObject.addProperty(StringDecoder.decode("117291"), accountEncrypted)
        // The current cookie value from CookieStore is added without encryption, next to the two
        // encrypted fields.
        payloadObject.addProperty(StringDecoder.decode("117292"), CookieStore.getCurrentGalleta())
        payloadObject.addProperty(StringDecoder.decode("117293"), deviceEncrypted)
        // The payload is sent as a JSON string, and ProfilesCallback resumes the continuation with
        // the resulting list resource.
        SessionManager.getInstance().updateUser(payloadObject.toString(), ProfilesCallback(continuation))
    }

}
