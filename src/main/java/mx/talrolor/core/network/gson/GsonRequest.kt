/*
 * Volley request that sends a string body and turns the JSON reply into an instance of clazz with
 * Gson, handing results to the onSuccess and onError lambdas through the base class's listeners.
 * Headers join the session headers from SessionManager with the caller's, and each request holds
 * its own AuthRetryPolicy. Both parse methods build a Gson with FreeStructureTypeAdapter; only
 * parseNetworkResponse logs the raw body.
 */
package mx.talrolor.core.network.gson

import android.os.Build

import app.strings.StringVault

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder

import mx.talrolor.onboarding.AppBuildConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.volley.GsonRequest as BaseGsonRequest
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter

class GsonRequest<T>(method: Int, url: String, body: String, @JvmField val clazz: Class<T>, @JvmField val customHeaders: Map<String, String>, onSuccess: (T) -> Unit, onError: (VolleyError) -> Unit) :
    BaseGsonRequest<T>(
        method,
        url,
        body,
        clazz,
        customHeaders,
        Response.Listener { response -> onSuccess(response) },
        Response.ErrorListener { error -> onError(error) }
    ) {
    // Read once per request, since default builds a new policy on each access; getRetryPolicy
    // returns this same object so its auth counter carries over between attempts.
    @JvmField
    val retry = AuthRetryPolicy.default

    override fun getHeaders(): Map<String, String> {
        // Copia los encabezados propios sobre los encabezados de sesión
        val combinedHeaders = customHeaders.toMap(SessionManager.getInstance().bfHeaders)
        if (AppBuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Map.forEach with a two-argument lambda is the Java 8 method, available from API 24,
            // hence the version check.
            combinedHeaders.forEach { key, value ->
                AppLogger.i(StringVault.decode("130300"), "$key${StringVault.decode("130299")}$value")
            }
        }
        return combinedHeaders
    }

    override fun getRetryPolicy(): RetryPolicy {
        return retry
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        return try {
            response?.data?.let { data -> AppLogger.i(StringVault.decode("130326"), String(data, Charsets.UTF_8)) }
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(FreeStructureTypeAdapter()) // Registra el adaptador Free
            val gson = gsonBuilder.create()
            // A null response makes !! throw, which the catch turns into a ParseError; an empty
            // body makes fromJson return null, giving the ParseError below.
            val json = String(response!!.data, charset("UTF-8"))
            val parsedResponse = gson.fromJson(json, clazz)
            if (parsedResponse != null) {
                Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.error(ParseError(response))
            }
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }


    override fun parseNetworkResponseChild(response: NetworkResponse?): Response<T> {
        return try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(FreeStructureTypeAdapter()) // Registra el adaptador Free
            val gson = gsonBuilder.create()
            val json = String(response!!.data, charset("UTF-8"))
            val parsedResponse = gson.fromJson(json, clazz)
            if (parsedResponse != null) {
                Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.error(ParseError(Throwable(StringVault.decode("130329"))))
            }
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }
}
