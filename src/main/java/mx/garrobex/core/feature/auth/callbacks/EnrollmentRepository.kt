/*
 * Fetches subscriber and user-validation data over Volley and returns it as Resource values,
 * either from suspend functions or as Flows. Each suspend call wraps one queued request in
 * suspendCoroutine and hands the continuation to listeners that resume it with the response. The
 * user-data flows emit a loading state first, then one final result after an optional
 * token-refresh retry. All requests share one queue and carry the same tag.
 */
package mx.garrobex.core.feature.auth.callbacks

import android.app.Application
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.melberio.response.model.ValidationResponse
import mx.garrobex.core.feature.auth.session.TokenManager
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.auth.AuthenticatedRequest
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class EnrollmentRepository(application: Application) : CoroutineScope {

    val TAG: String = EnrollmentRepository::class.java.simpleName

    /**
     * Coroutines launched from this repository as a scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    val mRequestQueue: RequestQueue

    init {
        // The queue comes from the TpVolleyCuston singleton, so every repository built from the
        // same Application adds to one shared queue.
        mRequestQueue = TpVolleyCuston.getInstance(application).requestQueue
    }

    /**
     * Suspends until ResultSuccessListener or ResultErrorListener resumes the continuation; if
     * neither resumes it, the caller stays suspended.
     */
    suspend fun getSesion(phone: String): Resource<UserContact?> {
        return suspendCoroutine { continuation ->
            val params = JsonObject()
            params.addProperty(StringVault.decryptSafe("117201"), phone)

            val request = GsonRequest<UserContact?>(
                SC.getString(R.string.getDataSuscriber),
                params.toString(),
                UserContact::class.java,
                null,
                ResultSuccessListener<UserContact?>(continuation),
                ResultErrorListener<UserContact?>(continuation)
            )

            // Tagging with TAG lets every request from this repository be cancelled as a group
            // through the queue.
            request.setTag(TAG)
            request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
            mRequestQueue.add<UserContact?>(request)
        }
    }

    /**
     * The flow emits exactly two values: the loading marker and the final result, which may come
     * from a second attempt.
     */
    fun userLogin(phone: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse?>> {
        return flow<Resource<ValidationResponse?>> {
            emit(Resource.loading<ValidationResponse?>(null))

            callCallLoginUserService(phone)
            callCallLoginUserService(phone)

            var result: Resource<ValidationResponse?> = callGetUserDataByPhoneSync(phone, keys)
            // Si responde 401, renueva el token y reintenta una vez
            if (result.status == ResourceStatus.ERROR) {
                val error = result.errorMessage
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    updateToken()
                    result = callGetUserDataByPhoneSync(phone, keys)
                }
            }

            // The invitation is fetched and attached only when a result carries data, so error
            // results and empty successes go out without it.
            val data: ValidationResponse? = result.data
            if (data != null) {
                val invitation = getInvitationByPhone(phone)
                data.invitation = invitation
            }

            emit(result)
        }
    }

    /**
     * This behaves the same as userLogin, including the single retry after a 401, but never
     * attaches an invitation.
     */
    fun getUserData(phone: String, keys: ZalviFenKeys.Response): Flow<Resource<ValidationResponse?>> {
        return flow<Resource<ValidationResponse?>> {
            emit(Resource.loading<ValidationResponse?>(null))

            callCallLoginUserService(phone)
            callCallLoginUserService(phone)

            var result: Resource<ValidationResponse?> = callGetUserDataByPhoneSync(phone, keys)
            // Si responde 401, renueva el token y reintenta una vez
            if (result.status == ResourceStatus.ERROR) {
                val error = result.errorMessage
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    updateToken()
                    result = callGetUserDataByPhoneSync(phone, keys)
                }
            }
            emit(result)
        }
    }

    suspend fun getUserDataByMail(mail: String, response: ZalviFenKeys.Response): Resource<ValidationResponse?> {
        return getUserDataSync(false, mail, response)
    }

    /**
     * The result's data goes into SessionManager even when it is null, so a failed lookup
     * overwrites any stored user data.
     */
    suspend fun getUserDataByPhoneSync(phone: String, response: ZalviFenKeys.Response): Resource<ValidationResponse?> {
        val result = getUserDataSync(true, phone, response)
        SessionManager.getInstance().setUserData(result.data)
        return result
    }

    /**
     * The byPhone flag chooses only the JSON property name for the encrypted value; the endpoint,
     * headers and listeners are the same for phone and mail.
     */
    suspend fun getUserDataSync(
        byPhone: Boolean,
        value: String,
        response: ZalviFenKeys.Response
    ): Resource<ValidationResponse?> {
        return suspendCoroutine { continuation ->
            AppLogger.i(StringVault.decryptSafe("117205"), value)

            // Without a public key nothing can be encrypted, so the call resumes at once with an
            // error and queues no request; the return stops the lambda from also sending one.
            if (response.resultado?.accesoPublico.isNullOrEmpty()) {
                continuation.resume(Resource.error<ValidationResponse?>(VolleyError(StringVault.decryptSafe("117206")), null))
                return@suspendCoroutine
            }

            // The plain phone or mail never goes into the body, only its RSA encryption with the
            // server-supplied public key.
            val body = RsaCipher.encrypt(value, response.resultado?.accesoPublico)

            val jsonObject = JsonObject()
            if (byPhone) {
                jsonObject.addProperty(StringVault.decryptSafe("117207"), body)
            } else {
                jsonObject.addProperty(StringVault.decryptSafe("117208"), body)
            }

            val bodyString = jsonObject.toString()

            // The auth headers from TokenManager are extended with idAcceso, which pairs this
            // request with the key set used to encrypt the body.
            val customHeaders: MutableMap<String?, String?> = TokenManager.getAuthHeaders()
            val idAcceso: String = response.resultado.idAcceso
            customHeaders.put(StringVault.decryptSafe("117210"), idAcceso)

            // Inside the suspendCoroutine lambda, this still refers to the repository, which the
            // listener receives along with the original key response and lookup value.
            val listener = PersonaLookupLambda(response, continuation, byPhone, value, this)

            val errorListener = PersonaLookupErrorLambda(continuation)

            val personaRequest = AuthenticatedRequest<ValidationResponse?>(
                StringVault.decryptSafe("117211"),
                bodyString,
                ValidationResponse::class.java,
                customHeaders,
                listener,
                errorListener
            )

            // As with getSesion, the continuation is resumed only by the success or error listener
            // once Volley delivers a response.
            personaRequest.setTag(TAG)
            mRequestQueue.add<ValidationResponse?>(personaRequest)
        }
    }
}
