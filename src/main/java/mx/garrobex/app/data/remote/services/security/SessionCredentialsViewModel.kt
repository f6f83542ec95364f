/*
 * Sends a new password or NIP for the current session to the backend and reports the outcome as a
 * flow of Resource values. setPassword and setNip each emit loading, decrypt the value carried in
 * the device info, and read the subscriber's phone through getDataSubscriber. Each then suspends
 * on a private helper that builds a request body with the session cookie and encrypted fields, and
 * posts it through the inherited Volley queue. The helpers turn Volley's callbacks into a
 * coroutine result, so each flow ends with one success or error after loading.
 * SessionCookieManager.currentGalleta must be set before either flow is collected.
 */
package mx.garrobex.app.data.remote.services.security

import android.app.Application

import app.strings.StringVault

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.talrolor.core.common.R
import mx.talrolor.client.features.messaging.util.UrlHasher as CryptoUtils
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionNipPhoneRequest
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.SessionPasswordRequest
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.garrobex.app.data.remote.services.security.SessionCookieManager
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.SC
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.com.lanlevo.volley.GsonRequest

class SessionCredentialsViewModel(application: Application) : SessionRepository(application) {

    /**
     * Both fields are encrypted with ServiceConfig.AES_KEY and the same vault parameter before
     * sending. If the cookie or either encryption result is null, the !! throws before any request
     * is queued.
     */
    private suspend fun createNip(nip: String, phoneNumber: String): Resource<ResultResponse> = suspendCoroutine { continuation ->
        val request = SessionNipPhoneRequest(
            SessionCookieManager.currentGalleta!!,
            CryptoUtils.encrypt(String(ServiceConfig.AES_KEY), nip, StringVault.decryptSafe("95092"), 2)!!,
            CryptoUtils.encrypt(String(ServiceConfig.AES_KEY), phoneNumber, StringVault.decryptSafe("95092"), 2)!!
        )

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__create_nip_url),
            gson.toJson(request),
            ResultResponse::class.java,
            null,
            object : Response.Listener<ResultResponse> {
                override fun onResponse(response: ResultResponse) {
                    // Each listener resumes the continuation, so network and parse failures reach
                    // the caller as an error Resource rather than as a thrown exception.
                    continuation.resume(Resource.success(response))
                }
            },
            object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {
                    error.printStackTrace()
                    continuation.resume(Resource.error(error, null))
                }
            }
        )
        // Set before the request is queued, so the queue sends it under the shared retry policy
        // from ServiceConfig.
        gsonRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }

    /**
     * Works like createNip, but builds a SessionPasswordRequest, encrypts with a different vault
     * entry and posts to the update-password URL.
     */
    private suspend fun updatePasswordRemote(password: String, phoneNumber: String): Resource<ResultResponse> = suspendCoroutine { continuation ->
        val request = SessionPasswordRequest(
            SessionCookieManager.currentGalleta!!,
            CryptoUtils.encrypt(String(ServiceConfig.AES_KEY), password, StringVault.decryptSafe("95094"), 2)!!,
            CryptoUtils.encrypt(String(ServiceConfig.AES_KEY), phoneNumber, StringVault.decryptSafe("95094"), 2)!!
        )

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            SC.getString(R.string.new_login__update_password_url),
            gson.toJson(request),
            ResultResponse::class.java,
            null,
            object : Response.Listener<ResultResponse> {
                override fun onResponse(response: ResultResponse) {
                    continuation.resume(Resource.success(response))
                }
            },
            object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {
                    error.printStackTrace()
                    continuation.resume(Resource.error(error, null))
                }
            }
        )
        gsonRequest.retryPolicy = ServiceConfig.TotalplayFastRetryPolicy
        mRequestQueue.add(gsonRequest)
    }

    /**
     * The flow emits loading first, then one success or error. On success the payload is the vault
     * message, not data from the server.
     */
    override fun setPassword(sessionInformation: DevicesResponse.DeviceInfo2): Flow<Resource<String>> = flow<Resource<String>> {
        val msg = StringVault.decryptSafe("95313")
        emit(Resource.loading(null))
        // The stored password is decrypted here and encrypted again inside updatePasswordRemote.
        // If decryption returns null, the !! below throws and the flow fails instead of emitting
        // an error Resource.
        val newPasswordDesencriptada = CryptoUtils.decrypt(String(ServiceConfig.AES_KEY), sessionInformation?.password, StringVault.decryptSafe("95317"))
        AppLogger.v(StringVault.decryptSafe("95319"), StringVault.decryptSafe("95318"))
        val phone = getDataSubscriber()
        // The cast expects the subscriber data to be a UserContact or null. The next step replaces
        // the "prefix-" part of the phone, for example "52-" in "52-5512345678", with a vault
        // string.
        val contact = phone.data as UserContact?
        val telefono: String =
            contact?.phone?.replace(contact.prefix + "-", StringVault.decryptSafe("95320")) ?: msg
        val passwordUpdateResult = updatePasswordRemote(
            newPasswordDesencriptada!!,
            telefono
        )

        // Only SUCCESS counts as success. Any other status is reported as an error carrying the
        // helper's errorMessage.
        if (passwordUpdateResult.status == ResourceStatus.SUCCESS) {
            emit(Resource.success(msg))
        } else {
            emit(Resource.error<String>(passwordUpdateResult.errorMessage, null))
        }
    }
    /**
     * Follows the same steps as setPassword, but decrypts newNip with AppUtils' alternate key and
     * sends it through createNip.
     */
    override fun setNip(sessionInformation: DevicesResponse.DeviceInfo2): Flow<Resource<String>> = flow<Resource<String>> {
        val msg = StringVault.decryptSafe("95299")
        emit(Resource.loading(null))
        val newNipDecryptada = AppUtils.decryptWithAltKey(sessionInformation?.newNip)
        AppLogger.v(StringVault.decryptSafe("95303"), StringVault.decryptSafe("95302"))
        val phone = getDataSubscriber()
        val contact = phone.data as UserContact?
        val telefono: String =
            contact?.phone?.replace(contact.prefix + "-", StringVault.decryptSafe("95304")) ?: msg
        val passwordUpdateResult = createNip(
            newNipDecryptada!!,
            telefono
        )

        if (passwordUpdateResult.status == ResourceStatus.SUCCESS) {
            emit(Resource.success(msg))
        } else {
            emit(Resource.error<String>(passwordUpdateResult.errorMessage, null))
        }
    }
}
