/*
 * Wraps session-service calls made with Volley in suspending functions and flows. Each call builds
 * a JSON body that carries the session token for public sessions, or the value from CookieStore
 * otherwise. It then queues the request on the shared queue and suspends until the success or
 * error callback resumes it with a Resource. refreshActiveSessions emits a loading state before
 * the device list result, and subclasses supply setNip and setPassword.
 */
package mx.garrobex.app.data.remote.services.security

import android.app.Application

import app.strings.StringDecoder

import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.talrolor.client.resources.R
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse.DeviceInfo2
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.com.lanlevo.volley.StringRequest

open abstract class SessionRepository(val context: Application) {

    val gson: Gson = Gson()

    /**
     * Created on the first request, so building the repository does not build a queue; every
     * request of this instance shares it.
     */
    val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.newRequestQueue(context)
    }

    fun refreshActiveSessions(): Flow<Resource<Array<DeviceInfo2>>> {

        // The flow is cold, so nothing is sent until it is collected, and each collection sends a
        // new request after emitting loading with null data.
        return flow {
            emit(Resource.loading(null))

            emit(getActiveSessionsSync())
        }
    }

    /**
     * Suspends until Volley calls one of the two listeners: success resumes with the parsed array,
     * and error resumes with null data.
     */
    private suspend fun getActiveSessionsSync() = suspendCoroutine<Resource<Array<DevicesResponse.DeviceInfo2>>> {
        val request: GsonRequest<Array<DevicesResponse.DeviceInfo2>> = GsonRequest(SC.getString(R.string.security_getActive_Sessions), gson.toJson(DevicesResponse().apply {
            // Only one of the two credential fields is set, depending on whether the session is
            // public.
            if (SessionManager.getInstance().isPublicSession) {
                this.token = SessionManager.getInstance().token
            } else {
                this.session = CookieStore.getCurrentGalleta()
            }
        }), Array<DeviceInfo2>::class.java, null, { deviceInfo2s -> it.resume(Resource.success(deviceInfo2s)) }) { error -> it.resume(Resource.error(error, null)) }
        // The tag lets queued requests be found again, for example to cancel them by tag.
        request.setTag(StringDecoder.decryptSafe("95150"))
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy)
        mRequestQueue.add(request)
    }

    abstract open fun setNip(deviceInfo: DeviceInfo2): Flow<Resource<String>>

    abstract open fun setPassword(deviceInfo: DeviceInfo2): Flow<Resource<String>>

    suspend fun deleteSessionsSync(deviceInfo: DeviceInfo2?) = suspendCoroutine<Resource<String>> {
        // deviceInfo is changed in place before it is serialized; when it is null, no field is set
        // and Gson writes the body as null.
        if (SessionManager.getInstance().isPublicSession) {
            deviceInfo?.token = SessionManager.getInstance().token
        } else {
            deviceInfo?.session = CookieStore.getCurrentGalleta()
        }
        val stringRequest = StringRequest(SC.getString(R.string.security_deletes_Sessions), gson.toJson(deviceInfo), null, { str -> it.resume(Resource.success(str)) }) { error ->
            it.resume(Resource.error(error, null))
        }
        stringRequest.setTag(StringDecoder.decryptSafe("95151"))
        stringRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy)
        mRequestQueue.add(stringRequest)
    }

    /**
     * This call always sends the CookieStore value, even for public sessions; it sets no tag and
     * uses the fast retry policy.
     */
    suspend fun getDataSubscriber() = suspendCoroutine<Resource<UserContact?>> {
        val jsonObject = JsonObject()
        val session = CookieStore.getCurrentGalleta()
        jsonObject.addProperty(StringDecoder.decryptSafe("95152"), session)
        val request = GsonRequest(SC.getString(R.string.getDataSuscriber), jsonObject.toString(), UserContact::class.java, null, { userContact -> it.resume(Resource.success(userContact)) }) { error ->
            error.printStackTrace()
            it.resume(Resource.error(error, null))
        }
        request.setRetryPolicy(ServiceConfig.TotalplayFastRetryPolicy)
        mRequestQueue.add(request)
    }
}
