/*
 * Fetches a client-credentials OAuth access token for the shop services over Volley and caches it
 * in a companion token that every instance shares. fetchTokenSync blocks on a RequestFuture,
 * getAuthToken sends the same POST with callbacks, and getAuthTokenSync wraps the callback path in
 * a coroutine. authHeaders turns the cached token into a Bearer header, so a token has to be
 * fetched before the headers carry one.
 */
package mx.com.lanlevo.core41.delivery.webservices.auth

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import app.config.RetryPolicies
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShopAuthAPI(val context: Context, val idUser: String) : Auth {

    /**
     * Blocks the calling thread on future.get() until Volley delivers the response or an error.
     */
    override fun fetchTokenSync(env: String): Resource<String> {

        val future = RequestFuture.newFuture<ShopTokenResponse>()

        val request = GsonRequest(
            Request.Method.POST,
            "https://auth.example/shop/security/oauth/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&scope=extended&grant_type=client_credentials",
            null,
            ShopTokenResponse::class.java,
            null,
            future,
            future
        )

        request.retryPolicy = RetryPolicies.DEFAULT
        requestQueue.add(request)

        return try {
            val result = future.get()
            // A null accessToken makes !! throw, which the catch returns as an error Resource like
            // any network failure, leaving the cached token unchanged.
            token = result.accessToken!!
            Resource.success(token)
        } catch (e: Exception) {
            Resource.error(VolleyError(e), null)
        }

    }

    override fun getAuthToken(env: String, listener: (Resource<String>) -> Unit) {

        val request = GsonRequest(
            Request.Method.POST,
            "https://auth.example/shop/security/oauth/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&scope=extended&grant_type=client_credentials",
            null,
            ShopTokenResponse::class.java,
            null,
            {
                // Unlike the blocking path, a missing token here is reported as an explicit error
                // instead of throwing.
                if (it.accessToken != null ) {
                    token = it.accessToken
                    listener.invoke(Resource.success(token))
                } else {
                    listener.invoke(Resource.error(VolleyError("Invalid access token"),null))
                }

            },
            {
                listener.invoke(Resource.error(it,null))
            }
        )

        requestQueue.add(request)

    }

    // Returns the cached token when there is one, otherwise requests a new one.
    override suspend fun getAuthTokenSync(env: String): Resource<String> = suspendCoroutine { continuation ->

        if(token.isNotEmpty()){
            continuation.resume(Resource.success(token))
        } else {
            // On a cache miss the callback path stores the new token, so later calls from any
            // instance resume at once.
            getAuthToken(env) {
                continuation.resume(it)
            }
        }
    }


    /**
     * Each instance has its own queue, built in init from context, and both request methods add to
     * it.
     */
    var requestQueue: RequestQueue

    companion object {
        private val headers: MutableMap<String, String> = mutableMapOf()

        /**
         * An empty string means no token yet, which is what getAuthTokenSync checks before calling
         * the network.
         */
        var token: String = ""
        /**
         * Each read rewrites Authorization in the one shared headers map and returns that same
         * map, so token abc gives Bearer abc.
         */
        val authHeaders: MutableMap<String, String>
            get() = headers.apply {
                set("Authorization", "Bearer $token")
            }

        /** [authHeaders] in the call form that the shop requests use. */
        @JvmName("authHeadersOf")
        fun getAuthHeaders(): MutableMap<String, String> = authHeaders
    }

    init {
        requestQueue = VolleyUtils.createRequestQueue(context)
    }
}
