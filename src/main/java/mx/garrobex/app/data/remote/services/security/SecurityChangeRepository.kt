/*
 * Sends password and NIP changes for a device session through the inherited Volley queue and
 * exposes each result as a Flow. Each public method returns a cold flow that emits a loading
 * Resource and then suspends in a private helper until a listener resumes it with success or
 * error. Before serializing with the inherited gson, each helper stamps the session info with
 * either the SessionManager token or the current cookie, depending on whether the session is
 * public. Nothing is sent until the flow is collected.
 */
package mx.garrobex.app.data.remote.services.security

import android.app.Application

import app.strings.StringVault

import com.android.volley.Request

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mx.garrobex.app.resources.R
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.vellarel.le27fa135.util.Resource
import mx.com.lanlevo.volley.StringRequest

class SecurityChangeRepository(application: Application) : SessionRepository(application) {

    /**
     * Emits exactly two values: loading with null data, then the single terminal Resource from the
     * request.
     */
    override fun setPassword(sessionInformation: DevicesResponse.DeviceInfo2): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        emit(setPasswordSync(sessionInformation))
    }

    override fun setNip(sessionInformation: DevicesResponse.DeviceInfo2): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        emit(setNipSync(sessionInformation))
    }
    /**
     * Mutates the caller's DeviceInfo2 in place before serializing it, and a null argument skips
     * the stamping entirely.
     */
    private suspend fun setPasswordSync(sessionInformation: DevicesResponse.DeviceInfo2?): Resource<String> =
        suspendCoroutine { cont ->
            // Public sessions authenticate with the token, others with the session cookie
            if (SessionManager.getInstance().isPublicSession()) {
                sessionInformation?.token = SessionManager.getInstance().token
            } else {
                sessionInformation?.let { sessionInformation.session = CookieStore.getCurrentGalleta() }
            }
            val request: Request<String> = StringRequest(SC.getString(R.string.security_change_Password),
                gson.toJson(sessionInformation),
                null,
                PasswordResponseListener(cont),
                PasswordErrorListener(cont))
            request.tag = StringVault.decryptSafe("95111")
            // Retries follow the shared ServiceConfig policy, and the continuation is resumed
            // once, when Volley delivers the final response or error.
            request.retryPolicy = ServiceConfig.TotalplayRetryPolicy
            // Adding the request to the queue sends it. Because suspendCoroutine does not react to
            // cancellation, cancelling the collector leaves the request running.
            mRequestQueue.add(request)
        }
    /**
     * Works like setPasswordSync, with a different endpoint string, tag and listener pair.
     */
    private suspend fun setNipSync(sessionInformation: DevicesResponse.DeviceInfo2?): Resource<String> =
        suspendCoroutine { cont ->
            // Public sessions authenticate with the token, others with the session cookie
            if (SessionManager.getInstance().isPublicSession()) {
                sessionInformation?.token = SessionManager.getInstance().token
            } else {
                sessionInformation?.let { sessionInformation.session = CookieStore.getCurrentGalleta() }
            }
            val request: Request<String> = StringRequest(SC.getString(R.string.security_change_nip),
                gson.toJson(sessionInformation),
                null,
                NipResponseListener(cont),
                NipErrorListener(cont))
            request.tag = StringVault.decryptSafe("95110")
            request.retryPolicy = ServiceConfig.TotalplayRetryPolicy
            mRequestQueue.add(request)
        }
}
