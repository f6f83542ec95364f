/*
 * Sends a POST that creates a user from the current session's account and hands back the outcome
 * as a Resource, through either a callback or a suspend call. Every request goes through one
 * lazily created Volley queue and carries the auth manager's delivery headers. An auth failure
 * triggers one token refresh and a single retry.
 */
package mx.com.lanlevo.core41.delivery.webservices.users

import android.app.Application
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.webservices.pojo.UserCreationResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import mx.garrobex.mobile.onboarding.activation.SessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UsersAPI(val context: Application){


    private val gson: Gson = Gson()

    private val authManager: AuthManager by lazy {
        AuthManager.getInstance()
    }

    private val mRequestQueue: RequestQueue by lazy {
        VolleyUtils.createRequestQueue(context)
    }

    fun createUser(listener: (Resource<UserCreationResponse>) -> Unit) = createUser(listener, true)

    /**
     * The retryOnAuthFailure flag stops the recursion. The public overload passes true and the
     * retry passes false, so a second AuthFailureError goes straight to the listener instead of
     * refreshing again.
     */
    private fun createUser(listener: (Resource<UserCreationResponse>) -> Unit, retryOnAuthFailure: Boolean){
        val URL = FoodRouter.TP_FOOD.div("users?fields=DEFAULT")

        val body = JsonObject()
        body.addProperty("brmAccount", SessionManager.getInstance().profileVO.account)

        // The headers are read each time a request is built, so the retry sends whatever headers
        // the auth manager holds after the refresh.
        val stringRequest = GsonRequest(Request.Method.POST, URL, gson.toJson(body), UserCreationResponse::class.java, authManager.getDeliveryHeaders(), { response: UserCreationResponse ->
            listener(Resource.success(response))
        }, { error: VolleyError ->
            // On an auth failure, refresh the delivery token and retry; if that fails, report the original error
            if (error is AuthFailureError && retryOnAuthFailure){
                authManager.getDeliveryToken("prod", { _: VolleyError -> listener(Resource.error(error, null)) }, { _: String -> createUser(listener, false)})
            } else listener(Resource.error(error, null))
        })

        // Volley can cancel queued requests by tag, so this tag lets user-creation requests be
        // cancelled as a group.
        stringRequest.tag = "CREATE_USER"
        stringRequest.retryPolicy = DeliveryRetryPolicy.getDefault()

        mRequestQueue.add(stringRequest)
    }

    /**
     * Suspends until the listener fires. The listener must fire only once per call, because
     * resuming the same continuation a second time throws.
     */
    suspend fun createUserSync(): Resource<UserCreationResponse> = suspendCoroutine {
        createUser { result -> it.resume(result) }
    }

}
