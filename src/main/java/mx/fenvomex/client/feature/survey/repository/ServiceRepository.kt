/*
 * Wraps a Volley request queue in suspend functions and cold flows for a customer's service
 * orders: subscriber session data, service types, scheduling availability and confirmation, order
 * and technician status, a technician's driving route, a satisfaction survey, and token sending.
 * Each suspend function builds one request, adds it to mRequestQueue and resumes its coroutine
 * from the success or error listener, wrapping the outcome in a Resource. Every flow wrapper
 * except getTechnicianRoute emits a loading Resource first, then the single result. Construction
 * installs a shared AuthRetryPolicy and starts a token fetch. sendWAToken needs the key response
 * that getKeys produced beforehand.
 */
package mx.fenvomex.client.feature.survey.repository

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.quanenix.mobile.crypto.AsymmetricCipher
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.talrolor.onboarding.model.ScheduleType
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ApiResponse
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ServiceFeedback
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyAnswer
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyInfo
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Trip
import mx.com.client.maps.route.DirectionsParser
import mx.com.client.maps.route.RouteEstimateDisplay
import mx.jalvatro.app.maps.directions.DirectionsUrlBuilder
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.talrolor.auth.AuthRetryPolicy
import mx.talrolor.auth.AuthenticatedRequest
import mx.garravel.remote.service.auth.login.TokenManager
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.SC
import org.json.JSONObject

/**
 * Each instance owns its own request queue. The Application context supplies string resources, the
 * maps key and the queue itself.
 */
class ServiceRepository(val context: Application) {

    /**
     * Public and unused inside this class. The pattern comes from the string vault.
     */
    val dateFormat: DateFormat = SimpleDateFormat(StringVault.decryptSafe("98446"))
    /**
     * Every request in this class goes through this one queue, so a tag set on a request groups it
     * with the others tagged here.
     */
    private val mRequestQueue: RequestQueue = VolleyUtils.newRequestQueue(context)
    /**
     * Requests tagged with this value can be cancelled together through Volley's cancelAll(TAG).
     * Requests built without the tag, such as the key, token and scheduling calls, are not
     * affected.
     */
    private val TAG = StringVault.decryptSafe("98447")
    private val gson = Gson()
    /**
     * Shared by the init block's retry policy and by updateToken, so both act on the same token
     * state.
     */
    val authAPI: TokenManager = TokenManager(context)

    /**
     * Order matters here: the policy is bound to authAPI before the first token fetch starts.
     */
    init {
        val policy = AuthRetryPolicy(authAPI)
        // Assigns a shared default rather than a per-instance value, so every new
        // ServiceRepository replaces the policy set by the previous one.
        AuthRetryPolicy.default = policy
        updateToken()

    }

    /**
     * Sends the session as a single JSON property with no extra headers. A Volley error does not
     * throw; it comes back as an error Resource holding the VolleyError with null data. Because
     * suspendCoroutine does not observe cancellation, a cancelled collector does not remove the
     * queued request.
     */
    suspend fun getSesion(session: String): Resource<UserContact> = suspendCoroutine { continuation ->
        val requestBody = JsonObject().apply {
            addProperty(StringVault.decryptSafe("98462"), session)
        }.toString()

        val request = GsonRequest(
            SC.getString(R.string.getDataSuscriber),
            requestBody,
            UserContact::class.java,
            null,
            Response.Listener<UserContact> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            tag = TAG
            retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        }

        mRequestQueue.add(request)
    }

    /**
     * Reads the auth headers at call time, so a second call after updateToken picks up whatever
     * headers TokenManager holds by then.
     */
    suspend fun getTytpeOfServicesSuspended(): Resource<ApiResponse> = suspendCoroutine { continuation ->
        val  authHeader = TokenManager.getAuthHeaders()

        val successListener = Response.Listener<ApiResponse> { response ->
            continuation.resume(Resource.success(response))
        }
        val errorListener = Response.ErrorListener { error ->
            continuation.resume(Resource.error(error, null))
        }

        val gsonReq = GsonRequest(
            com.android.volley.Request.Method.GET,
            StringVault.decryptSafe("98470"),
            null,
            ApiResponse::class.java,
            authHeader,
            successListener,
            errorListener
        ).apply {
            // Unlike getSesion, no tag is set, so cancelAll(TAG) leaves this request alone.
            retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        }

        mRequestQueue.add(gsonReq)

    }

    // Fetch Fresh Token
    fun updateToken() {
        // Called once from init and again from the 401 retry in getTytpeOfServices.
        authAPI.fetchToken()
    }

    /**
     * Fetches the key material that getWAToken later needs: its resultado supplies the public key
     * and the access id.
     */
    suspend fun getKeysSuspended(): Resource<ZalviFenKeys.Response> = suspendCoroutine { continuation ->
        val authHeader = TokenManager.getAuthHeaders()
        val successListener = Response.Listener<ZalviFenKeys.Response> { response ->
            continuation.resume(Resource.success(response))
        }
        val errorListener = Response.ErrorListener { error ->
            continuation.resume(Resource.error(error, null))
        }
        // The listener lambdas are passed as method references because AuthenticatedRequest takes
        // plain function types here.
        val gsonReq = AuthenticatedRequest(
            Request.Method.GET,
            StringVault.decryptSafe("98458"),
            null,
            ZalviFenKeys.Response::class.java,
            authHeader,
            successListener::onResponse,
            errorListener::onErrorResponse
        ).apply {
            tag = TAG
            retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        }
        mRequestQueue.add(gsonReq)
    }

    /**
     * Private. It is reached only through sendToken and posts the given value as a single JSON
     * property using the current auth headers.
     */
    private suspend fun getToken(value: String): Resource<ResponseRequestSMS> = suspendCoroutine { continuation ->
        val requestBody = JsonObject().apply {
            addProperty(StringVault.decryptSafe("98466"), value)
        }.toString()

        GsonRequest(
            Request.Method.POST,
            StringVault.decryptSafe("98468"),
            requestBody,
            ResponseRequestSMS::class.java,
            TokenManager.getAuthHeaders(),
            Response.Listener<ResponseRequestSMS> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        }.also(mRequestQueue::add)
    }

    @SuppressLint("SuspiciousIndentation")
    private suspend fun getWAToken(value: String, response: ZalviFenKeys.Response): Resource<ResponseRequestSMS> = suspendCoroutine { continuation ->
        
        val rawId = AsymmetricCipher.encrypt(value, response.resultado?.accesoPublico!!)
        val encryptedChannel = AsymmetricCipher.encrypt(StringVault.decryptSafe("98471"), response.resultado?.accesoPublico!!)

        val requestBody = JsonObject().apply {
            addProperty(StringVault.decryptSafe("98472"), encryptedChannel)
            addProperty(StringVault.decryptSafe("98473"), rawId)
        }.toString()


        // Adds the access id from the keys response as an extra header on top of the standard auth
        // headers.
        val  authHeader = TokenManager.getAuthHeaders().apply {
            put(StringVault.decryptSafe("98475"), response.resultado?.idAcceso!!)
        }

        AuthenticatedRequest(
            StringVault.decryptSafe("98476"),
            requestBody,
            ResponseRequestSMS::class.java,
            authHeader,
            { reply -> continuation.resume(Resource.success(reply)) },
            { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        }.also(mRequestQueue::add)
    }

    /**
     * Serializes a ScheduleType carrying session and subtype with Gson as the POST body. No
     * headers are sent.
     */
    suspend fun getAvailabilityForServiceSuspended(session: String, subtype: String): Resource<CalendarWeek> =
        suspendCoroutine { continuation ->
            val requestData = ScheduleType().apply {
                this.session = session
                this.subtype = subtype
            }

            val requestBody = gson.toJson(requestData)

            val request = GsonRequest(
                Request.Method.POST,
                StringVault.decryptSafe("98456"),
                requestBody,
                CalendarWeek::class.java,
                null,
                Response.Listener<CalendarWeek> { response -> continuation.resume(Resource.success(response)) },
                Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
            ).apply {
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(request)
        }


    /**
     * Identical to confirmServiceSuspendedMs except for the URL resource it posts the
     * AppointmentRequest to.
     */
    suspend fun confirmServiceSuspended(scheduleData: AppointmentRequest): Resource<ServiceOrderResult> =
        suspendCoroutine { continuation ->
            val requestBody = gson.toJson(scheduleData)

            val gsonReq = GsonRequest(
                Request.Method.POST,
                SC.getString(R.string.schedule),
                requestBody,
                ServiceOrderResult::class.java,
                null,
                Response.Listener<ServiceOrderResult> { response -> continuation.resume(Resource.success(response)) },
                Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
            ).apply {
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(gsonReq)
        }

    /**
     * Same body, headers and retry policy as confirmServiceSuspended. Only the target URL differs.
     */
    suspend fun confirmServiceSuspendedMs(scheduleData: AppointmentRequest): Resource<ServiceOrderResult> =
        suspendCoroutine { continuation ->
            val requestBody = gson.toJson(scheduleData)

            val gsonReq = GsonRequest(
                Request.Method.POST,
                SC.getString(R.string.schedule_ms_url),
                requestBody,
                ServiceOrderResult::class.java,
                null,
                Response.Listener<ServiceOrderResult> { response -> continuation.resume(Resource.success(response)) },
                Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
            ).apply {
                retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
            }

            mRequestQueue.add(gsonReq)
        }

    /** The service-order request under the names that the detail flows call it by. */
    suspend fun request(url: String): Resource<ResponseWrapper> = getServiceResponseSync(url)

    /**
     * Same request as request(url), under a different name.
     */
    suspend fun requestDetail(url: String): Resource<ResponseWrapper> = getServiceResponseSync(url)

    /**
     * Every status and inbox flow funnels through here. The caller passes a relative path plus
     * query, which goes alongside RetryPolicies.CORE4_URL_ADMIN_SERVICES. This request uses
     * TotalplayRetryPolicy instead of the fast policy used by the other calls.
     */
    suspend fun getServiceResponseSync(s: String): Resource<ResponseWrapper> = suspendCoroutine { continuation ->
        val request = GsonRequest(
            RetryPolicies.CORE4_URL_ADMIN_SERVICES,
            s,
            ResponseWrapper::class.java,
            null,
            Response.Listener<ResponseWrapper> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            tag = TAG
            retryPolicy = RetryPolicies.TotalplayRetryPolicy
        }

        mRequestQueue.add(request)
    }

    /**
     * Never reports failure separately. On a Volley error it resumes with error.toString(), so the
     * caller gets a non-JSON string. getTechnicianRoute turns that into a null Trip when JSON
     * parsing fails.
     */
    suspend fun getRuteSync(origin: GeoPoint2, destination: GeoPoint2): String = suspendCoroutine { continuation ->
        val request = StringResponseRequest(
            DirectionsUrlBuilder.getDirectionsUrl(
                origin.latLng,
                destination.latLng,
                context.getString(R.string.google_maps_key)
            ),
            null,
            Response.Listener<String> { response -> continuation.resume(response) },
            Response.ErrorListener { error -> continuation.resume(error.toString()) }
        )

        mRequestQueue.add(request)
    }

    /**
     * Posts a ServiceFeedback built from the current cookie, the tip, the order ids and the
     * answers. idOrden is sent as its decimal string, for example 1234L becomes "1234".
     */
    suspend fun registerQuizSync(ordenServicio: String, idOrden:Long, idTecnico: String,
                                 encuestas: List<SurveyAnswer>,
                                 tip: Float
    ): Resource<String> = suspendCoroutine { continuation ->
        val request = StringResponseRequest(
            context.getString(R.string.register_quiz_ratings_url),
            gson.toJson(
                ServiceFeedback(
                    CookieStore.getCurrentGalleta(),
                    tip,
                    ordenServicio,
                    idOrden.toString(),
                    idTecnico,
                    encuestas
                )
            ),
            null,
            Response.Listener<String> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            tag = TAG
        }

        mRequestQueue.add(request)
    }

    /**
     * The request body pairs a fixed numeric value with the current cookie. Both keys come from
     * the vault.
     */
    suspend fun getQuizQuestionsSync(): Resource<SurveyInfo> = suspendCoroutine { continuation ->
        val postArgs = JsonObject().apply {
            addProperty(StringVault.decryptSafe("98460"), 782)
            addProperty(StringVault.decryptSafe("98461"), CookieStore.getCurrentGalleta())
        }

        val request = GsonRequest(
            context.getString(R.string.get_quiz_ratings_url),
            postArgs.toString(),
            SurveyInfo::class.java,
            null,
            Response.Listener<SurveyInfo> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            tag = TAG
        }

        mRequestQueue.add(request)
    }

    /**
     * The visit id is sent as a JSON number, not a string, together with the current cookie. The
     * response is returned as a raw String.
     */
    suspend fun confirmVisitSync(idOT: Long): Resource<String> = suspendCoroutine { continuation ->
        val postArgs = JsonObject().apply {
            addProperty(StringVault.decryptSafe("98450"), idOT)
            addProperty(StringVault.decryptSafe("98451"), CookieStore.getCurrentGalleta())
        }

        val queueConfirmAssistance = StringResponseRequest(
            context.getString(R.string.confirm_visit_url),
            postArgs.toString(),
            null,
            Response.Listener<String> { response -> continuation.resume(Resource.success(response)) },
            Response.ErrorListener { error -> continuation.resume(Resource.error(error, null)) }
        ).apply {
            tag = TAG
        }

        mRequestQueue.add(queueConfirmAssistance)
    }

    /**
     * Pulls one value out of the raw directions response text by delegating to
     * RouteEstimateDisplay with its flag set to false.
     */
    fun normalizeText(text: String): String {
        return RouteEstimateDisplay.extractRouteValue(false, text)
    }

    // Only the points of the last route are returned
    fun parseRoutePoints(routes: List<List<Map<String, String>>>): List<GeoPoint2> {
        // The list is recreated at the start of every route, so the result holds only the last
        // route's points. An empty routes list returns an empty list.
        var points = mutableListOf<GeoPoint2>()
        for (i in routes.indices) {
            points = mutableListOf()
            val path = routes[i]
            for (j in path.indices) {
                val point = path[j]

                // Each point map must contain both the latitude and longitude keys with numeric
                // text. A missing key throws a NullPointerException and a non-numeric value throws
                // NumberFormatException; getTechnicianRoute catches both.
                val lat = point[StringVault.decryptSafe("98452")]!!.toDouble()
                val lng = point[StringVault.decryptSafe("98453")]!!.toDouble()

                points.add(GeoPoint2(lat, lng))
            }
        }
        return points
    }

    /**
     * A cold flow: each collection sends a new session request.
     */
    fun getDataSusc(session: String) = flow {
        emit(Resource.loading(null))

        val data = getSesion(session)

        emit(data)
    }

    /**
     * The only flow that retries. On a 401 it refreshes the token, waits 100 ms, then repeats the
     * request exactly once. Whatever the second attempt returns is emitted, even another 401.
     * Errors with any other status code are emitted without a retry.
     */
    fun getTytpeOfServices() = flow {
        emit(Resource.loading(null))

        var data = getTytpeOfServicesSuspended()

        // Expired token: refresh it and retry once
        if (data.status == ResourceStatus.ERROR && data.errorMessage?.networkResponse?.statusCode == 401) {
            updateToken()
            delay(100)
            data = getTytpeOfServicesSuspended()
        }

        emit(data)
    }

    /**
     * Collect this first; its success data is the keys argument that sendWAToken expects.
     */
    fun getKeys() = flow {
        emit(Resource.loading(null))

        val data = getKeysSuspended()

        emit(data)
    }

    fun sendToken(value: String) = flow {
        emit(Resource.loading(null))

        val data = getToken(value)

        emit(data)
    }

    /**
     * keys must be a successful getKeys result with a non-null resultado, or getWAToken throws on
     * its !! operators.
     */
    fun sendWAToken(value: String, keys: ZalviFenKeys.Response) = flow {
        emit(Resource.loading(null))

        val data = getWAToken(value, keys)

        emit(data)
    }

    fun getInbox() = flow<Resource<ResponseWrapper>> {
        emit(Resource.loading(null))

        // The current cookie is appended directly to the vault path with no encoding or separator
        // added here.
        val relative = StringVault.decryptSafe("98313") + CookieStore.getCurrentGalleta()

        val data = getServiceResponseSync(relative)

        emit(data)
    }

    fun getStatusByOtId(otID: Long) = flow<Resource<ResponseWrapper>> {
        emit(Resource.loading(null))

        // Builds a query from the cookie and the OT id. For example, an otID of 42 produces a path
        // ending in "?<cookieKey>=<cookie>&<idKey>=42".
        val relative = StringVault.decryptSafe("98458")
        val parameters = mapOf(
            StringVault.decryptSafe("98456") to CookieStore.getCurrentGalleta(),
            StringVault.decryptSafe("98457") to otID.toString()
        )

        // Uri.Builder percent-encodes each key and value. mapOf keeps insertion order, so the
        // parameters appear in the order they are listed.
        val query = Uri.Builder().apply {
            parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().query
        val requestPath = "${relative}?${query}"

        val data = getServiceResponseSync(requestPath)

        emit(data)
    }

    /**
     * Sends the same keys as getStatusByOtId, but with the OT id left empty plus folio and series,
     * so the lookup is by folio instead of by id.
     */
    fun getStatusByFolio(folio: String?, serie: String?) = flow<Resource<ResponseWrapper>> {
        emit(Resource.loading(null))

        val relative = StringVault.decryptSafe("98458")
        val parameters = mapOf(
            StringVault.decryptSafe("98456") to CookieStore.getCurrentGalleta(),
            StringVault.decryptSafe("98457") to "",
            StringVault.decryptSafe("98459") to folio,
            StringVault.decryptSafe("98454") to serie
        )

        val query = Uri.Builder().apply {
            parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().query
        val requestPath = "${relative}?${query}"

        val data = getServiceResponseSync(requestPath)

        emit(data)
    }

    /**
     * Same pattern as the status lookups, but with a different vault path and parameter keys, and
     * the technician id as the second parameter.
     */
    fun getTechnicianLocation(tech: String) = flow<Resource<ResponseWrapper>> {
        emit(Resource.loading(null))

        val relative = StringVault.decryptSafe("98459")

        val parameters = mapOf(
            StringVault.decryptSafe("98455") to CookieStore.getCurrentGalleta(),
            StringVault.decryptSafe("98465") to tech
        )

        val query = Uri.Builder().apply {
            parameters.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().query
        val requestPath = "${relative}?${query}"

        val data = getServiceResponseSync(requestPath)

        emit(data)
    }

    /**
     * Unlike the other flows, this one emits no loading state and no Resource. It emits a Trip on
     * success, or null when the response is not valid directions JSON or the point parsing throws.
     */
    fun getTechnicianRoute(origin: GeoPoint2, destination: GeoPoint2) = flow {

        val data = getRuteSync(origin, destination)

        val trip: Trip? = try {
            // Both the summary text and the points come from the same raw response string, so a
            // single failed parse or lookup yields null for the whole Trip.
            val jRoutes = DirectionsParser().parse(JSONObject(data))
            Trip(normalizeText(data), parseRoutePoints(jRoutes))
        } catch (e: Exception) {
            AppLogger.d(StringVault.decryptSafe("98387"), e.toString())
            e.printStackTrace()
            null
        }
        emit(trip)
    }

    fun getQuizQuestions() = flow<Resource<SurveyInfo>> {
        emit(Resource.loading(null))

        val data = getQuizQuestionsSync()

        emit(data)
    }

    fun registerQuiz(
        ordenServicio: String,
        idOrden: Long,
        idTecnico: String,
        encuestas: List<SurveyAnswer>,
        tip: Float
    ) = flow {
        // The loading Resource here carries a vault string as its data, unlike the other flows,
        // which pass null.
        emit(Resource.loading(StringVault.decryptSafe("98308")))

        val data = registerQuizSync(ordenServicio,
            idOrden,
            idTecnico,
            encuestas,
            tip)

        emit(data)
    }

    /**
     * The explicit type parameter makes the loading emission and the String result share the
     * Resource<String> type.
     */
    fun confirmVisit(idOT: Long) = flow<Resource<String>> {
        emit(Resource.loading(null))

        val data = confirmVisitSync(idOT)

        emit(data)
    }

    /**
     * Posts to the first schedule URL. Use confirmServiceMs for the alternate endpoint; the two
     * share a body format.
     */
    fun confirmService(scheduleData: AppointmentRequest) = flow {
        emit(Resource.loading(null))

        val data = confirmServiceSuspended(scheduleData)

        emit(data)
    }

    fun confirmServiceMs(scheduleData: AppointmentRequest) = flow {
        emit(Resource.loading(null))

        val data = confirmServiceSuspendedMs(scheduleData)

        emit(data)
    }

    /**
     * Passes subType through as the ScheduleType subtype; session becomes its session field.
     */
    fun getAvailabilityForService(session: String, subType: String) = flow {
        emit(Resource.loading(null))

        val data = getAvailabilityForServiceSuspended(session, subType)

        emit(data)
    }

}
