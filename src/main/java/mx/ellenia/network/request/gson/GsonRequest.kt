/*
 * A Volley request that adds session headers and parses JSON responses with Gson into clazz.
 * Headers come from the session manager, with the caller's custom headers laid over them. Each
 * instance holds one AuthRetryPolicy, so its countdown lasts across retries of the same request.
 * Both parse paths build a Gson with FreeStructureTypeAdapter. They turn a null result or any
 * exception into a ParseError instead of throwing.
 */
package mx.ellenia.network.request.gson

import android.os.Build
import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter
import mx.talrolor.onboarding.AppBuildConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.util.AppLogger

class GsonRequest<T>(
    method: Int,
    url: String,
    body: String,
    private val clazz: Class<T>,
    private val customHeaders: Map<String, String> = emptyMap(),
    response: (T) -> Unit,
    error: (VolleyError) -> Unit,
) : mx.com.lanlevo.volley.GsonRequest<T>(
    method,
    url,
    body,
    clazz,
    customHeaders,
    { response(it) },
    { error(it) }
) {

    // Created once per request and returned on every getRetryPolicy call, so the auth-failure
    // countdown is shared by all attempts of this request.
    private val retry: AuthRetryPolicy = AuthRetryPolicy.getDefault()
    // Sobre escrito headers param
    override fun getHeaders(): MutableMap<String, String> {

        val sessionHeaders = SessionManager.getInstance().getCacaoHeaders()

        // Custom headers are written into the session header map
        val finalHeaders = customHeaders.toMap(sessionHeaders)

        // The two-parameter forEach is java.util.Map.forEach, which needs API 24, hence the SDK
        // check; logging happens only in debug builds.
        if (AppBuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            finalHeaders.forEach { k, v ->
                val headerLog = k + StringVault.getString("130438") + v
                AppLogger.i(StringVault.getString("130439"), headerLog)
            }
        }

        return finalHeaders
    }

    override fun getRetryPolicy(): RetryPolicy {
        return retry
    }

    // Logs the raw body, then deserializes it; a null response reaches response!! and its
    // NullPointerException becomes ParseError(ex).
    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {

        return try {

            if (response?.data != null){
            AppLogger.i(StringVault.getString("130455"), String(response.data, Charsets.UTF_8))
            }

            // A new Gson is built for every response.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(
                FreeStructureTypeAdapter()
            )
            val gson = gsonBuilder.create()

            val json = gson.fromJson(String(
                response!!.data,
                Charsets.UTF_8),
                clazz)

            // Gson returns null for an empty or "null" body; that case becomes a ParseError
            // carrying the response.
            if (json != null) {
                return Response.success(
                    json, HttpHeaderParser.parseCacheHeaders(response))
            }

            return Response.error(ParseError(response))
        } catch (ex: Exception){
            return Response.error(ParseError(ex))
        }
    }

    // Same parsing as parseNetworkResponse without the body logging; a null result gives a
    // ParseError with a fixed message instead of the response.
    override fun parseNetworkResponseChild(response: NetworkResponse?): Response<T> {
        return try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(
                FreeStructureTypeAdapter()
            )
            val gson = gsonBuilder.create()

            val json = gson.fromJson(String(
                response!!.data,
                Charsets.UTF_8),
                clazz)

            if (json != null) {
                return Response.success(
                    json, HttpHeaderParser.parseCacheHeaders(response))
            }

            return Response.error(ParseError(Throwable(StringVault.getString("130458"))))

        } catch (ex: Exception) {
            return Response.error(ParseError(ex))
        }
    }

}
