/*
 * Wraps Volley calls for an authorization workflow in cold Flows. Each public method returns a
 * flow that, when collected, builds a JSON body, queues a GsonRequest on this instance's
 * RequestQueue and emits one Resource. The private suspend helpers use suspendCoroutine to turn
 * Volley's success and error listeners into a single resumed result. Every body includes
 * CookieStore.getCurrentGalleta(), read at collection time, so collecting a flow again sends a
 * fresh request with the current value.
 */
package mx.garrobex.core.features.authorization.repository

import android.content.Context

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.SC
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthMessage
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.RequestStatus
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.core41.cash.model.ZalviFenNip

class AuthRepository(context: Context) {
    private val context: Context
    /**
     * Tag applied to the UI and status-update requests; the NIP validation request is queued
     * without it.
     */
    private val TAG: String = StringVault.decryptSafe("114942")
    private val mRequestQueue: RequestQueue

    init {
        this.context = context
        // Each repository instance creates its own queue, so requests from separate instances do
        // not share a queue.
        mRequestQueue = VolleyUtils.newRequestQueue(context)
    }

    fun getAuthorizationRequestUI(requestId: String?): Flow<Resource<AuthPayload>> = flow {
        if (requestId == null) {
            // A null requestId emits a single error Resource without touching the network.
            emit(Resource.error(VolleyError(StringVault.decryptSafe("115009")), null))
        } else {
            emit(getAuthorizationRequestUiSync(requestId))
        }
    }

    /**
     * Suspends until one of the two listeners fires; either outcome comes back as a Resource
     * rather than an exception.
     */
    private suspend fun getAuthorizationRequestUiSync(requestId: String): Resource<AuthPayload> = suspendCoroutine { continuation ->
        val param = JsonObject()
        param.addProperty(StringVault.decryptSafe("114944"), requestId)
        val currentGalleta: String = CookieStore.getCurrentGalleta()
        param.addProperty(StringVault.decryptSafe("114945"), currentGalleta)
        val gsonRequest = GsonRequest(
            SC.getString(R.string.authorization__get_request_ui_url),
            param.toString(),
            AuthPayload::class.java,
            null,
            { result -> continuation.resume(Resource.success(result)) },
            { error -> continuation.resume(Resource.error(error, null)) }
        )
        gsonRequest.setTag(TAG)
        mRequestQueue.add(gsonRequest)
    }

    fun validateNip(nip: String): Flow<Resource<ZalviFenNip.Response>> = flow {
        emit(validateNipSync(nip))
    }

    /**
     * The NIP is encrypted with AppUtils.encryptWithDesNip and then has one substring replaced. If
     * encryption throws, a fallback value is used instead. The emptiness check below decides
     * whether any request is sent at all.
     */
    private suspend fun validateNipSync(nip: String): Resource<ZalviFenNip.Response> {
        var modNip: String
        try {
            modNip = AppUtils.encryptWithDesNip(nip).replace(
                StringVault.decryptSafe("114952"),
                StringVault.decryptSafe("114953")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            modNip = StringVault.decryptSafe("114954")
        }

        // Fixes the computed value in a val for capture by the coroutine block and the listeners.
        val modNipFinal = modNip
        return suspendCoroutine { continuation ->
            if (modNipFinal.isEmpty()) {
                continuation.resume(Resource.error(VolleyError(StringVault.decryptSafe("114955")), null))
                // Returning here keeps the request from being queued after the continuation has
                // resumed. A second resume would throw IllegalStateException.
                return@suspendCoroutine
            }

            val param = JsonObject()
            param.addProperty(StringVault.decryptSafe("114956"), modNipFinal)
            param.addProperty(StringVault.decryptSafe("114957"), CookieStore.getCurrentGalleta())

            // Unlike the other requests, this one passes an explicit POST method and an empty
            // header map, and it is not tagged.
            val request = GsonRequest(
                Request.Method.POST,
                StringVault.decryptSafe("114959"),
                param.toString(),
                ZalviFenNip.Response::class.java,
                emptyMap(),
                { response: ZalviFenNip.Response ->
                    if (response.isValid) {
                        continuation.resume(Resource.success(response))
                    } else {
                        continuation.resume(Resource.error(VolleyError(StringVault.decryptSafe("114933")), null))
                    }
                },
                { error: VolleyError ->
                    val resource: Resource<ZalviFenNip.Response> = Resource.error(error, null)
                    continuation.resume(resource)
                }
            )
            mRequestQueue.add(request)
        }
    }

    fun authorizeRequest(requestId: String, idKaralundi: String?): Flow<Resource<AuthMessage>> = flow {
        // Authorization forwards idKaralundi. Rejection below relies on the null default.
        emit(updateRequestSync(RequestStatus.AUTHORIZED, requestId, idKaralundi))
    }

    fun rejectRequest(requestId: String): Flow<Resource<AuthMessage>> = flow {
        emit(updateRequestSync(RequestStatus.REJECTED, requestId))
    }

    private suspend fun updateRequestSync(
        status: RequestStatus,
        requestId: String,
        idKaralundi: String? = null
    ): Resource<AuthMessage> = suspendCoroutine { continuation ->
        val param: JsonObject = JsonObject()
        param.addProperty(StringVault.decryptSafe("114947"), requestId)
        // Gson's addProperty stores a null String as JsonNull, so rejections still send this key,
        // with a null value.
        param.addProperty(StringVault.decryptSafe("114948"), idKaralundi)
        // Sends the enum constant's name, for example AUTHORIZED or REJECTED.
        param.addProperty(StringVault.decryptSafe("114949"), status.name)
        val currentGalleta = CookieStore.getCurrentGalleta()
        param.addProperty(StringVault.decryptSafe("114950"), currentGalleta)

        val gsonRequest = GsonRequest(
            SC.getString(R.string.authorization__update_authorization_request_status_url),
            param.toString(),
            AuthMessage::class.java,
            null,
            { result -> continuation.resume(Resource.success(result)) },
            { error -> continuation.resume(Resource.error(error, null)) }
        )
        gsonRequest.setTag(TAG)
        mRequestQueue.add(gsonRequest)
    }
}
