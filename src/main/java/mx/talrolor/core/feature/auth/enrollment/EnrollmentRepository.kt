/*
 * Wraps each enrollment network call in a suspend function that builds a Volley request, queues it
 * on the shared RequestQueue and suspends until the request's listener or error listener resumes
 * the coroutine with Resource.success or Resource.error. getKeysSuspended comes first: its
 * ZalviFenKeys response supplies the public key that encrypts the WA and SMS token bodies and, for
 * most of those calls, an idAcceso header. The mail token calls serialize model objects with the
 * injected Gson instead of encrypting fields. Every call reads auth headers from TokenManager as
 * it is built, except the document list, which passes no header map.
 */
package mx.talrolor.core.feature.auth.enrollment

import android.annotation.SuppressLint
import app.strings.StringVault.decryptSafe
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.fenvomex.client.core.data.callbacks.model.PersonEmail
import mx.fenvomex.client.core.data.callbacks.model.SmsCodeRequest
import mx.melberio.response.model.AuthResult
import mx.melberio.response.model.DocumentList
import mx.melberio.response.model.ResultIdentifier
import mx.melberio.response.model.ValidationResponse
import mx.talrolor.core.feature.auth.session.TokenManager
import mx.talrolor.core.network.ApiRequest
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.auth.AuthenticatedRequest
import mx.talrolor.core.network.gson.GsonRequest
import mx.talrolor.core.security.encrypt
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * Holds the network calls that log in, fetch keys, request and validate SMS
 * and mail tokens, and load the document list.
 */
class EnrollmentRepository(
    val mRequestQueue: RequestQueue,
    val TAG: String,
    val gson: Gson
) : CoroutineScope {
    /**
     * Coroutines launched in this scope run on the main dispatcher, and under the SupervisorJob
     * one failing child does not cancel the others. The shown methods launch nothing here; they
     * suspend in the caller's coroutine.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Both success and failure come back as a Resource, not as a thrown exception, so callers must
     * check which one they got.
     */
    suspend fun callLoginUserService(email: String?): Resource<ValidationResponse?>? {
        return suspendCoroutine { continuation ->
            val body = JsonObject()
            // The email is the only body property, and a null email becomes a JSON null in the
            // body.
            body.addProperty(decryptSafe("117098"), email)
            val request = AuthenticatedRequest(
                url = decryptSafe("117099"),
                body = body.toString(),
                headerMap = TokenManager.getAuthHeaders(),
                cls = ValidationResponse::class.java,
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )

            // The tag lets RequestQueue.cancelAll(TAG) cancel this request together with the key
            // and mail requests that carry the same tag.
            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * Sends a GET with no body. Its response is the model the four WA and SMS token methods need,
     * so a successful result with a filled resultado must come before any of them.
     */
    suspend fun getKeysSuspended(): Resource<ZalviFenKeys.Response?>? {
        return suspendCoroutine { continuation ->

            val request = AuthenticatedRequest(
                method = Request.Method.GET,
                url = decryptSafe("117189"),
                body = null,
                cls = ZalviFenKeys.Response::class.java,
                headerMap = TokenManager.getAuthHeaders(),
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )

            request.tag = TAG
            mRequestQueue.add(request)
        }
    }

    /**
     * model is a ZalviFenKeys.Response, as getKeysSuspended returns. Its resultado must carry
     * accesoPublico and idAcceso. Otherwise !! throws NullPointerException inside the block,
     * before anything is queued, and the caller gets the exception instead of a Resource.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun getWAToken(
        idPerson: String,
        model: ZalviFenKeys.Response,
    ): Resource<ResponseRequestSMS?>? {
        return suspendCoroutine { continuation ->
            // Body values are encrypted with the public key from the keys response
            val byte = idPerson.encrypt(model.resultado?.accesoPublico!!)
            val rsaBody = decryptSafe("117212").encrypt(model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            // Property names, like the URL and header name, come from decryptSafe lookups; the WA
            // and SMS variants use different lookup keys for bodies of the same shape.
            jsonObject.addProperty(decryptSafe("117213"), rsaBody)
            jsonObject.addProperty(decryptSafe("117214"), byte)
            val request = AuthenticatedRequest(
                url = decryptSafe("117217"),
                body = jsonObject.toString(),
                cls = ResponseRequestSMS::class.java,
                headerMap = TokenManager.getAuthHeaders().apply {
                    // Adds the access id on top of the auth headers. The apply block runs while
                    // the request is being built, so a null idAcceso throws before anything is
                    // queued.
                    this[decryptSafe("117216")] = model.resultado?.idAcceso!!
                },
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )
            // This request has no tag, so cancelling by TAG does not reach it. It uses
            // ServiceConfig's fast retry policy rather than the standard one used by the mail
            // calls.
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    /**
     * Follows the same flow as getWAToken with other decryptSafe keys for the body fields, URL and
     * header name. The model preconditions stated for getWAToken apply here too.
     */
    suspend fun getSMSToken(
        idPerson: String,
        model: ZalviFenKeys.Response,
    ): Resource<ResponseRequestSMS?>? {
        return suspendCoroutine { continuation ->
            val byte = idPerson.encrypt(model.resultado?.accesoPublico!!)
            val rsaBody = decryptSafe("117192").encrypt(model.resultado?.accesoPublico!!)

            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117193"), rsaBody)
            jsonObject.addProperty(decryptSafe("117194"), byte)

            val request = AuthenticatedRequest(
                url = decryptSafe("117197"),
                body = jsonObject.toString(),
                cls = ResponseRequestSMS::class.java,
                headerMap = TokenManager.getAuthHeaders().apply {
                    this[decryptSafe("117196")] = model.resultado?.idAcceso!!
                },
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )
            request.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(request)
        }
    }

    /**
     * Encrypts both smsType and smsCode with the keys' public key. Unlike validateSMSToken, it
     * sends only the auth headers without an idAcceso header, so only accesoPublico has to be
     * non-null here.
     */
    suspend fun validateWAToken(
        smsType: String,
        smsCode: String,
        model: ZalviFenKeys.Response
    ): Resource<ResponseRequestSMS?>? {
        return suspendCoroutine { continuation ->
            val a = smsType.encrypt(model.resultado?.accesoPublico!!)
            val b = smsCode.encrypt(model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117312"), a)
            jsonObject.addProperty(decryptSafe("117313"), b)
            // Uses GsonRequest with an explicit POST instead of AuthenticatedRequest. Success and
            // failure still map to Resource the same way, and no tag is set.
            val request = GsonRequest(
                method = Request.Method.POST,
                url = decryptSafe("117315"),
                body = jsonObject.toString(),
                clazz = ResponseRequestSMS::class.java,
                headerMap = TokenManager.getAuthHeaders(),
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            ).apply {
                retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            }
            mRequestQueue.add(request)
        }
    }

    /**
     * Example: given a keys response that carries accesoPublico and idAcceso, the request gets a
     * two-field JSON body holding the separately encrypted smsType and smsCode. Its headers are
     * the auth headers plus one access-id header.
     */
    suspend fun validateSMSToken(
        smsType: String,
        smsCode: String,
        model: ZalviFenKeys.Response
    ): Resource<ResponseRequestSMS?>? {
        return suspendCoroutine { continuation ->
            val a = smsType.encrypt(model.resultado?.accesoPublico!!)
            val b = smsCode.encrypt(model.resultado?.accesoPublico!!)
            val jsonObject = JsonObject()
            jsonObject.addProperty(decryptSafe("117306"), a)
            jsonObject.addProperty(decryptSafe("117307"), b)
            val request = GsonRequest(
                method = Request.Method.POST,
                url = decryptSafe("117310"),
                body = jsonObject.toString(),
                clazz = ResponseRequestSMS::class.java,
                headerMap = TokenManager.getAuthHeaders().apply {
                    // A null idAcceso throws NullPointerException while the request is being
                    // built, so no request is queued.
                    this[decryptSafe("117308")] = model.resultado?.idAcceso!!
                },
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            ).apply {
                retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            }
            mRequestQueue.add(request)
        }
    }

    /**
     * Requests a verification token sent by mail.
     */
    suspend fun getMailToken(
        personId: String,
        email: String
    ): Resource<AuthResult?>
    {
        // The PersonEmail is built before suspending and Gson turns it into the body inside the
        // block. The result is typed AuthResult rather than ResponseRequestSMS, and the return
        // type is not nullable.
        val requestSMSbyEmail = PersonEmail(personId, email)
        return suspendCoroutine { continuation ->
            val request = AuthenticatedRequest(
                url = decryptSafe("117190"),
                body = gson.toJson(requestSMSbyEmail),
                headerMap = TokenManager.getAuthHeaders(),
                cls = AuthResult::class.java,
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )
            // Tagged like the login and key calls, so cancelAll(TAG) also cancels it.
            request.tag = TAG

            //Sets the RetryPolicy
            request.retryPolicy = ServiceConfig.TotalplayRetryPolicy

            mRequestQueue.add(request)
        }
    }

    /**
     * Sends tValue and payload as plain fields of a Gson-serialized SmsCodeRequest, with no
     * encryption and no keys model, and returns a ResultIdentifier. Like getMailToken, it carries
     * the shared TAG and the standard retry policy.
     */
    suspend fun validateMailToken(
        tValue: String,
        payload: String
    ): Resource<ResultIdentifier?>
    {
        return suspendCoroutine { continuation ->
            val authRequest = AuthenticatedRequest(
                url = decryptSafe("117305"),
                body = gson.toJson(
                    SmsCodeRequest(
                        tValue = tValue,
                        payload = payload,
                    )
                ),
                headerMap = TokenManager.getAuthHeaders(),
                cls = ResultIdentifier::class.java,
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )
            authRequest.tag = TAG

            //Sets the RetryPolicy
            authRequest.retryPolicy = ServiceConfig.TotalplayRetryPolicy


            mRequestQueue.add(authRequest)
        }
    }

    /**
     * Fetches the document list with a GET whose URL comes from a string resource read through SC
     * rather than from decryptSafe. It passes a null header map, so TokenManager is not consulted,
     * and the shown code needs no earlier login or key call before it.
     */
    suspend fun getDoctosSuspended(): Resource<DocumentList?>?
    {
        return suspendCoroutine { continuation ->
            val userTOSRequest = ApiRequest(
                method = Request.Method.GET,
                url = SC.getString(R.string.new_login__get_doc_list_url),
                body = null,
                clazz = DocumentList::class.java,
                headerMap = null,
                listener = { response -> continuation.resume(Resource.success(response)) },
                errorListener = { error -> continuation.resume(Resource.error(error)) }
            )
            // This request has no tag, so cancelAll(TAG) does not cancel it.
            userTOSRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
            mRequestQueue.add(userTOSRequest)
        }
    }
}
