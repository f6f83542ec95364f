/*
 * Wraps the relocation web calls of a Volley request queue in coroutines and flows that yield
 * ApiResult values. Each request body carries the current session cookie from CookieStore and is
 * serialized with one shared Gson. It is posted through GsonRequest, and its success or error
 * listener resumes a suspended continuation with one ApiResult. The public flow functions emit
 * Loading and then the result of one suspend call, so collecting a flow is what starts the
 * request. Verification is a chain: prepareVerification may first load the subscriber, then sends
 * a confirmation token, and validateToken on success goes straight on to fetchAvailability.
 */
package app.relocation

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.Response
import app.result.ApiResult
import app.result.ApiResult.AddressFeasibilityError
import app.result.ApiResult.AddressFeasible
import app.result.ApiResult.AvailabilityError
import app.result.ApiResult.AvailabilityLoaded
import app.result.ApiResult.ConfirmationTokenError
import app.result.ApiResult.Loading
import app.result.ApiResult.MissingContact
import app.result.ApiResult.ScheduleConfirmed
import app.result.ApiResult.ScheduleError
import app.result.ApiResult.ValidateError
import app.result.ApiResult.VerificationCodeRequested
import app.session.CookieStore
import app.util.StringResources
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.lanlevo.core4.ralvoza.model.ScheduleData
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe
import mx.com.lanlevo.core4.wifitotalplay.model.ValidateToken
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core5.relocation.model.AddressFesiabilityRequest
import mx.com.lanlevo.core5.relocation.model.AddressFesiabilityResponse
import mx.com.lanlevo.core5.relocation.model.RelocationAddress
import mx.com.lanlevo.core5.relocation.model.RelocationScheduleRequest
import mx.com.lanlevo.core5.relocation.model.RequestVerificationCodeResponse
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

class RelocationApi(val context: Application) {

    /**
     * Shared by every request built here to turn the request models into JSON bodies.
     */
    internal val gson = Gson()

    /**
     * The queue is built on the first getRequestQueue call and then reused by all requests of this
     * instance; Kotlin's default lazy makes that first build synchronized.
     */
    private val requestQueueLazy = lazy { VolleyUtils.createRequestQueue(context) }

    fun getRequestQueue(): RequestQueue {
        return requestQueueLazy.value
    }

    /**
     * Success side of checkAddressFeasibility: wraps the parsed response as AddressFeasible and
     * resumes the waiting coroutine.
     */
    internal class AddressFeasibilityListener(private val continuation: Continuation<ApiResult>) :
        Response.Listener<AddressFesiabilityResponse> {
        override fun onResponse(response: AddressFesiabilityResponse) {
            continuation.resume(AddressFeasible(response))
        }
    }

    /**
     * A Volley failure becomes AddressFeasibilityError carrying the error, rather than an
     * exception thrown into the caller.
     */
    internal class AddressFeasibilityErrorListener(private val continuation: Continuation<ApiResult>) :
        Response.ErrorListener {
        override fun onErrorResponse(e: VolleyError) {
            continuation.resume(AddressFeasibilityError(e))
        }
    }

    /**
     * Suspends until one of the two listeners resumes the continuation; latitude and longitude are
     * sent as given, with no range check.
     */
    internal suspend fun checkAddressFeasibility(lat: Double, lng: Double): ApiResult {
        return suspendCoroutine { continuation ->
            val data = AddressFesiabilityRequest().apply {
                session = CookieStore.getSessionCookie()
                latitude = lat
                longitude = lng
            }

            val request = GsonRequest(
                StringResources.getString(R.string.relocation__addressFesiability),
                gson.toJson(data),
                AddressFesiabilityResponse::class.java,
                null,
                AddressFeasibilityListener(continuation),
                AddressFeasibilityErrorListener(continuation)
            )
            getRequestQueue().add(request)
        }
    }

    /**
     * Not suspend itself: it resumes a continuation owned by the caller, which lets validateToken
     * hand over its own continuation so one suspension covers both requests. The result is
     * AvailabilityLoaded or AvailabilityError.
     */
    internal fun fetchAvailability(cluster: String, continuation: Continuation<ApiResult>) {
        val data = ScheduleData().apply {
            session = CookieStore.getSessionCookie()
            subtype = "96"
            this@apply.cluster = cluster
        }
        val request = GsonRequest(
            StringResources.getString(R.string.getAvailability),
            gson.toJson(data),
            ServiceDay::class.java,
            null,
            Response.Listener<ServiceDay> { day -> onAvailabilityResponse(continuation, day) },
            Response.ErrorListener { e -> onAvailabilityError(continuation, e) }
        )
        getRequestQueue().add(request)
    }

    /**
     * Prints the stack trace before resuming, so the failure shows in the log even though the
     * caller only sees AvailabilityError.
     */
    private fun onAvailabilityError(
        continuation: Continuation<ApiResult>,
        e: VolleyError
    ) {
        e.printStackTrace()
        continuation.resume(AvailabilityError(e))
    }

    private fun onAvailabilityResponse(continuation: Continuation<ApiResult>, day: ServiceDay) = continuation.resume(AvailabilityLoaded(day))

    /**
     * With a null argument the subscriber data is loaded first to find a contact; otherwise the
     * data and type from an earlier response are reused to send the code again without that extra
     * request. Either branch ends with one ApiResult: MissingContact, VerificationCodeRequested or
     * ConfirmationTokenError.
     */
    internal suspend fun prepareVerification(requestVerificationCodeResponse: RequestVerificationCodeResponse?): ApiResult {
        return suspendCoroutine { continuation ->
            if (requestVerificationCodeResponse == null) {
                // Here this is the RelocationApi instance, since the suspendCoroutine block has no
                // receiver; SubscriberListener needs it to call sendConfirmationToken.
                fun loadSubscriber() {
                    val data = DataSuscribe().apply {
                        session = CookieStore.getSessionCookie()
                    }
                    // A failed subscriber lookup is reported as MissingContact, the same result as
                    // a subscriber with no phone and no e-mail, so callers cannot tell the two
                    // apart.
                    val factory =
                        Response.ErrorListener { continuation.resume(MissingContact) }
                    val request = GsonRequest<DataSuscribe>(
                        StringResources.getString(R.string.getDataSuscriber),
                        gson.toJson(data),
                        DataSuscribe::class.java,
                        null,
                        SubscriberListener(continuation, this),
                        factory
                    )
                    getRequestQueue().add(request)
                }
                loadSubscriber()
            } else {
                val dataSubscribe = requestVerificationCodeResponse.dataSubscribe
                sendConfirmationToken(dataSubscribe, continuation, requestVerificationCodeResponse.type)
            }
        }
    }

    internal class SubscriberListener(
        private val continuation: Continuation<ApiResult>,
        private val relocationApi: RelocationApi
    ) :
        Response.Listener<DataSuscribe> {
        /**
         * Phone wins over e-mail: phone "5512" with e-mail "a@b" gives type 0, while an empty
         * phone with e-mail "a@b" gives type 1. Only when both are null or empty does it stop with
         * MissingContact.
         */
        override fun onResponse(suscribe: DataSuscribe) {
            if (suscribe.phone.isNullOrEmpty() && suscribe.email.isNullOrEmpty()) {
                continuation.resume(MissingContact)
            } else {
                // 0 sends the code to the phone, 1 to the e-mail
                val type = if (suscribe.phone.isNullOrEmpty()) 1 else 0
                relocationApi.sendConfirmationToken(suscribe, continuation, type)
            }
        }
    }

    /**
     * Does not suspend; the continuation passed in, from prepareVerification or
     * SubscriberListener, is resumed when the token request ends.
     */
    internal fun sendConfirmationToken(suscribe: DataSuscribe, continuation: Continuation<ApiResult>, type: Int) {
        val token = ConfirmationToken().apply {
            session = CookieStore.getSessionCookie()
            name = suscribe.name
            // Any type other than 0 selects the e-mail, including a type carried over from an
            // earlier response.
            if (type == 0) {
                value = suscribe.phone
            } else {
                value = suscribe.email
            }
            this.type = type
        }
        // Packs subscriber, type and returned token into a RequestVerificationCodeResponse, the
        // shape prepareVerification accepts to resend the code later.
        fun onTokenResponse(it: ConfirmationToken) {
            val response = RequestVerificationCodeResponse().apply {
                this.dataSubscribe = suscribe
                this.type = type
                this.confirmationToken = it
            }
            continuation.resume(
                VerificationCodeRequested(
                    response
                )
            )
        }
        val request = GsonRequest(
            StringResources.getString(R.string.sendConfirmationToken_url),
            gson.toJson(token),
            ConfirmationToken::class.java,
            null,
            Response.Listener<ConfirmationToken> { onTokenResponse(it) },
            Response.ErrorListener { onTokenErrorListener(continuation, it) }
        )
        getRequestQueue().add(request)
    }

    internal fun onTokenErrorListener(
        continuation: Continuation<ApiResult>,
        error: VolleyError
    ) {
        continuation.resume(ConfirmationTokenError(error))
    }

    /**
     * The fixed fields are filled in here, so callers pass only the chosen slot, cluster and
     * address; the result is ScheduleConfirmed or ScheduleError.
     */
    internal suspend fun scheduleRelocation(shift: String, date: String, hour: String, cluster: String, address: RelocationAddress): ApiResult {
        return suspendCoroutine<ApiResult> { continuation ->
            val request = RelocationScheduleRequest().apply {
                session = CookieStore.getSessionCookie()
                type = 95
                subtype = "96"
                this.cluster = cluster
                comments = "App Totalplay (Cambio de domicilio)"
                this.shift = shift
                this.date = date
                this.hour = hour
                this.address = address
            }
            val scheduleRequest = GsonRequest(
                StringResources.getString(R.string.schedule),
                gson.toJson(request),
                ScheduleServiceConfirmation::class.java,
                null,
                ScheduleListener(continuation),
                ScheduleErrorListener(continuation)
            )
            getRequestQueue().add(scheduleRequest)
        }
    }

    internal class ScheduleListener(private val continuation: Continuation<ApiResult>) :
        Response.Listener<ScheduleServiceConfirmation> {
        override fun onResponse(confirmation: ScheduleServiceConfirmation) {
            continuation.resume(ScheduleConfirmed(confirmation))
        }
    }

    internal class ScheduleErrorListener(private val continuation: Continuation<ApiResult>) :
        Response.ErrorListener {
        override fun onErrorResponse(e: VolleyError) {
            continuation.resume(ScheduleError(e))
        }
    }

    /**
     * A successful validation does not resume here: the listener ignores the parsed ValidateToken
     * and calls fetchAvailability with the same continuation, so the caller gets
     * AvailabilityLoaded or AvailabilityError. Only a validation failure gives ValidateError.
     */
    internal suspend fun validateToken(token: String, portalCode: String, cluster: String): ApiResult =
        suspendCoroutine<ApiResult> { continuation ->
            val validateToken = ValidateToken().apply {
                session = CookieStore.getSessionCookie()
                type = "0"
                confirmationToken = token
                this.portalCode = portalCode
            }
            val listener =
                Response.Listener<ValidateToken> { fetchAvailability(cluster, continuation) }
            val tokenRequest = GsonRequest(
                StringResources.getString(R.string.validateConfirmationToken_url),
                gson.toJson(validateToken),
                ValidateToken::class.java,
                null,
                listener,
                ValidateErrorListener(continuation)
            )
            getRequestQueue().add(tokenRequest)
        }

    internal class ValidateErrorListener(private val continuation: Continuation<ApiResult>) :
        Response.ErrorListener {
        override fun onErrorResponse(e: VolleyError) {
            continuation.resume(ValidateError(e))
            e.printStackTrace()
        }
    }

    /**
     * selectedIndex must be a valid index into serviceDay.dia, or the lookup throws inside the
     * flow after Loading was already emitted. The date and cluster come from serviceDay, and the
     * address is built from the delivery address plus the form fields.
     */
    fun confirmServiceDate(
        serviceDay: ServiceDay,
        selectedIndex: Int,
        selectedShift: Int,
        address: TPDeliveryAddress,
        street1: String,
        street2: String,
        interiorNumber: String,
        sameAddress: Boolean
    ): Flow<ApiResult> = flow {
        emit(Loading)
        val relocationAddress = address.toRelocationAddress().also {
            // A sameAddress of true clears billAddress, and false sets it.
            it.billAddress = !sameAddress
            it.internalNumber = interiorNumber
            // With street1 "A" and street2 "B" the reference becomes "Entre A y B".
            it.reference = "Entre $street1 y $street2"
        }
        // Shift 0 maps to "Matutino" at "09:00"; every other value, not only 1, maps to
        // "Vespertino" at "14:00".
        val shift = if (selectedShift == 0) "Matutino" else "Vespertino"
        val date = serviceDay.dia[selectedIndex].fecha
        val hour = if (selectedShift == 0) "09:00" else "14:00"
        val cluster = serviceDay.cluster
        emit(scheduleRelocation(shift, date, hour, cluster, relocationAddress))
    }

    /**
     * Only the code field of the confirmation token is sent, as the portal code; on success this
     * flow yields availability, not a validation result.
     */
    fun validateCodeFlow(token: String, confirmationToken: ConfirmationToken, cluster: String): Flow<ApiResult> = flow {
        emit(Loading)
        emit(validateToken(token, confirmationToken.code, cluster))
    }

    /**
     * A null response makes prepareVerification look up the subscriber before the code is sent.
     */
    fun requestVerificationCodeFlow(response: RequestVerificationCodeResponse?): Flow<ApiResult> = flow {
        emit(Loading)
        emit(prepareVerification(response))
    }

    /**
     * Each collection emits Loading and then one feasibility result, sending a new request every
     * time.
     */
    fun addressFeasibilityFlow(lat: Double, lng: Double): Flow<ApiResult> = flow {
        emit(Loading)
        emit(checkAddressFeasibility(lat, lng))
    }

}
