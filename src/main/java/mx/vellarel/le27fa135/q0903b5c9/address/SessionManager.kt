/*
 * Authenticates a session against a backend over Volley and keeps the results for the rest of the
 * app. The token request posts a type identifier as JSON. The keys request sends the headers built
 * from the stored token, so it must run after a token is stored, and initAuth keeps that order.
 * The base domain, token and keys live in the companion object, so every instance and the static
 * header helpers share them. Getters return null until the matching request has succeeded.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import android.content.Context
import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import mx.com.lanlevo.volley.GsonRequest
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResponses
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.OcapiResponseWrapper
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TypeIdentifier
import mx.vellarel.le27fa135.util.Resource

class SessionManager(val context: Context) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context)

    init {
        // Runs on every construction and replaces the shared base domain that all instances and
        // the companion helpers read.
        Companion.baseDomain = StringVault.getString("128372") // Recuperado desde bóveda
    }

    // Inicializa autenticación completa: primero token, luego llaves de pago
    fun initAuth(argStr: String, onFinish: ((Boolean) -> Unit)?) {
        // fetchKeys runs only after the token succeeds, because its headers come from the stored
        // token; a token failure reports false once and skips the keys request.
        fetchToken(argStr) { success ->
            if (success) {
                fetchKeys(onFinish)
            } else {
                onFinish?.invoke(false)
            }
        }
    }

    // Solicitud para obtener el token
    fun fetchToken(argStr: String, onFinish: ((Boolean) -> Unit)?) {
        val url = baseDomain + StringVault.getString("128379")
        val body = TypeIdentifier(type = argStr)
        val request = GsonRequest(
            Request.Method.POST,
            url,
            Gson().toJson(body),
            OcapiResponseWrapper::class.java,
            null,
            Response.Listener<OcapiResponseWrapper> {
                // A response without ocapiResponse counts as a failure and clears the token, so
                // the getters return null rather than a stale value.
                if (it?.ocapiResponse != null) {
                    token = it
                    onFinish?.invoke(true)
                } else {
                    token = null
                    onFinish?.invoke(false)
                }
            },
            Response.ErrorListener {
                token = null
                onFinish?.invoke(false)
            }
        )
        requestQueue.add(request)
    }

    // Solicitud síncrona para obtener el token
    fun fetchTokenSync(argStr: String): Resource<OcapiResponseWrapper> {
        val url = baseDomain + StringVault.getString("128381")
        val body = TypeIdentifier(type = argStr)
        val future = RequestFuture.newFuture<OcapiResponseWrapper>()
        val request = GsonRequest(
            Request.Method.POST,
            url,
            Gson().toJson(body),
            OcapiResponseWrapper::class.java,
            null,
            future, future
        )
        request.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy
        requestQueue.add(request)
        return try {
            // Blocks the calling thread until Volley delivers the response or an error, so this
            // must not be called on the main thread, where Volley delivers results by default.
            val response = future.get()
            token = response
            Resource.success<OcapiResponseWrapper>(response)
        } catch (e: Exception) {
            // Any exception, including interruption, is wrapped in a VolleyError, and the
            // previously stored token stays unchanged.
            return Resource.error<OcapiResponseWrapper>(VolleyError(e), null)
        }
    }

    // Solicitud para obtener las llaves de pago
    fun fetchKeys(onFinish: ((Boolean) -> Unit)?) {
        // Builds the keys endpoint from the current base domain with two substring replacements
        // and a fixed suffix, so it follows whatever domain the last constructed instance set.
        val url = baseDomain
            .replace(StringVault.getString("128373"), StringVault.getString("128374"))
            .replace(StringVault.getString("128375"), StringVault.getString("128376")) + StringVault.getString("128377")
        val request = GsonRequest(
            Request.Method.GET,
            url,
            null,
            ApiResponses.ReceiptResponse::class.java,
            getHeaders(),
            Response.Listener<ApiResponses.ReceiptResponse> {
                // payKeys is shared, so getHeadersIdAcceso and getKeys on any instance see the new
                // value at once.
                payKeys = it
                onFinish?.invoke(true)
            },
            Response.ErrorListener {
                payKeys = null
                onFinish?.invoke(false)
            }
        )
        requestQueue.add(request)
    }

    fun getBaseDomain(): String = Companion.baseDomain
    fun getAccesToken(): String? = token?.ocapiResponse?.access_token
    fun getBasketId(): String? = token?.ocapiResponse?.c_basketId
    fun getKeys(): ApiResponses.ReceiptResponse? = payKeys
    fun getCustomerId(): String? = token?.ocapiResponse?.customerId

    // Sección para el almacenamiento de los headers durante la sesión
    companion object {
        @JvmField
        val ENV = StringVault.getString("128364")
        @JvmField
        val ENV_DEV = StringVault.getString("128365")
        @JvmField
        val ENV_PROD = StringVault.getString("128366")
        @JvmField
        val ENV_QA = StringVault.getString("128367")
        @JvmField
        val ENV_STG = StringVault.getString("128368")
        /**
         * Starts from a vault default and is overwritten by each SessionManager constructor.
         */
        private var baseDomain: String = StringVault.getString("128369")

        private var payKeys: ApiResponses.ReceiptResponse? = null
        private var token: OcapiResponseWrapper? = null

        fun getHeadersIdAcceso(): Map<String, String> {
            // Falls back to a fixed vault value when keys have not been fetched or carry no
            // idAcceso.
            return mutableMapOf(
                StringVault.getString("128341") to (payKeys?.resultado?.idAcceso ?: StringVault.getString("128340"))
            )
        }

        fun getHeaders(): Map<String, String> {
            // With no stored token, the string template renders the access token as the text null,
            // so this is meaningful only after a successful token fetch.
            return mapOf(
                StringVault.getString("128337") to ("${StringVault.getString("128336")}${token?.ocapiResponse?.access_token}"),
                StringVault.getString("128338") to StringVault.getString("128339")
            )
        }
    }
}
