/*
 * A Volley request that sends the caller's headers plus the headers from
 * ShopAuthAPI.getAuthHeaders(), and picks how to parse the body from the target class. Int, String
 * and Unit are built directly from the raw bytes. Every other class goes through Gson with
 * FreeStructureTypeAdapter registered. Each request uses its own copy of the retry policy held in
 * ShopRetryPolicy.default.
 */
package mx.com.lanlevo.core41.delivery.webservices.volley.shop

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import app.util.AppLog.logDebug
import mx.com.lanlevo.core41.delivery.webservices.auth.ShopAuthAPI
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter
import mx.com.lanlevo.volley.GsonRequest

internal open class ShopRequest<T>(method: Int,
                                   url: String,
                                   dataIn: String?,
                                   val clazz: Class<T>,
                                   val customHeaders: Map<String, String> = emptyMap(),
                                   listener: (T ) -> Unit,
                                   errorListener: (VolleyError) -> Unit ): GsonRequest<T>(method, url, dataIn,
    clazz, customHeaders, { listener(it) }, { errorListener(it) }) {

    // ShopRetryPolicy.default is lateinit, so it must be assigned before any ShopRequest is built.
    // Each request gets its own copy, since the policy counts retries and timeout per request.
    val retry = ShopRetryPolicy.default.let { ShopRetryPolicy(it.shopAuthImpl, it.env) }

    override fun getHeaders(): Map<String, String> {
        // On a duplicate key the auth header wins, because the right-hand map overrides the left.
        val headers  = customHeaders + ShopAuthAPI.getAuthHeaders()
        for((key, value) in headers) "Totalplay Los headers que se enviaran son $key,$value"
        return headers
    }
    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        // Classes are matched by simple name, so the target class must report the same simpleName
        // as Int, String or Unit to skip JSON parsing.
        return when (clazz.simpleName ){
            // Only the first body byte is kept. For example, the body "7" yields 55, its ASCII
            // code, and a null or empty body yields 0.
            Int::class.java.simpleName -> Response.success((response?.data?.getOrNull(0) ?: 0.toByte()).toInt() as T, HttpHeaderParser.parseCacheHeaders(response))
            // The body is decoded with the platform default charset, and a null body gives "".
            String::class.java.simpleName -> Response.success(String(response?.data ?: ByteArray(0)) as T, HttpHeaderParser.parseCacheHeaders(response))
            Unit::class.java.simpleName -> Response.success(Unit as T, HttpHeaderParser.parseCacheHeaders(response))
            else -> {
                try {
                    val json =  response?.data?.let { String(it, Charsets.UTF_8) }

                    val gson = GsonBuilder().apply {
                        registerTypeAdapterFactory(FreeStructureTypeAdapter())
                    }.create()

                    // For an empty body Gson returns null, and the inner return then gives a
                    // ParseError that wraps the response. A null response fails at !! and is
                    // handled by the catch below.
                    return Response.success(gson.fromJson(String(response!!.data, Charsets.UTF_8), clazz) ?: return Response.error(
                        ParseError(response)
                    ), HttpHeaderParser.parseCacheHeaders(response))
                } catch (e: Exception) {
                    logDebug("GsonRequest", "Message: ${e.message}")
                    // Turning every exception into a ParseError makes Volley deliver it to
                    // errorListener.
                    Response.error(ParseError(e))
                }

            }
        }
    }

    // Unlike parseNetworkResponse, this always uses Gson and passes a null result through as a
    // success.
    override fun parseNetworkResponseChild(response: NetworkResponse?): Response<T> {
        return try {
            val gson = GsonBuilder().apply {
                registerTypeAdapterFactory(FreeStructureTypeAdapter())
            }.create()

            Response.success(gson.fromJson(String(response!!.data, Charsets.UTF_8), clazz), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            Response.error<T>(ParseError(e))
        }
    }

    // Returns the copy made for this request, so retry counts and timeouts are not shared between
    // requests.
    override fun getRetryPolicy(): RetryPolicy = retry

}
