/*
 * Volley request that sends AuthManager's auth headers and parses the UTF-8 body with Gson plus
 * FreeStructureTypeAdapter into clazz. Each instance carries its own AuthRetryPolicy, which Volley
 * reads through getRetryPolicy, so the token-retry budget is per request. A null or empty body, or
 * any exception such as a null response, becomes a ParseError rather than escaping.
 */
package app.request

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter
import mx.com.lanlevo.volley.GsonRequest

class AuthenticatedGsonRequest<T : Any>(
    method: Int,
    url: String,
    dataIn: String,
    private val clazz: Class<T>,
    private val customHeaders: Map<String, String> = emptyMap(),
    listener: (T) -> Unit,
    errorListener: (VolleyError) -> Unit
) : GsonRequest<T>(
    method,
    url,
    dataIn,
    clazz,
    customHeaders,
    { listener(it) },
    { errorListener(it) }
) {

    // Created per request, so one request's failed token fetches do not use up another request's
    // retries.
    private val authRetryPolicy: AuthRetryPolicy = AuthRetryPolicy.create()

    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        return try {
            val json = response?.data?.let { String(it, Charsets.UTF_8) }
            val builder = GsonBuilder()
            builder.registerTypeAdapterFactory(FreeStructureTypeAdapter())
            val gsonSetup = builder.create()
            val parsed = gsonSetup.fromJson(
                String(
                    response!!.data,
                    Charsets.UTF_8
                ), clazz
            )
            if (parsed != null) {
                Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                // Gson returns null for an empty body, which ends up here with the raw response
                // attached.
                Response.error(ParseError(response))
            }
        } catch (exception: Exception) {
            Response.error(ParseError(exception))
        }
    }

    // Same parsing as parseNetworkResponse, but a null result carries a generic "Parse Error"
    // throwable instead of the response.
    override fun parseNetworkResponseChild(response: NetworkResponse?): Response<T> {
        return try {
            val builder = GsonBuilder()
            builder.registerTypeAdapterFactory(FreeStructureTypeAdapter())
            val gsonSetup = builder.create()
            val parsed = gsonSetup.fromJson(
                String(
                    response!!.data,
                    Charsets.UTF_8
                ), clazz
            )
            if (parsed != null) {
                Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.error(ParseError(Throwable("Parse Error")))
            }
        } catch (exception: Exception) {
            return Response.error(ParseError(exception))
        }
    }

    override fun getHeaders(): Map<String, String> {
        // Copies customHeaders into the map returned by cacaoHeaders, overwriting entries with the
        // same key, and returns that map.
        return customHeaders.toMap(AuthManager.getInstance().cacaoHeaders)
    }

    override fun getRetryPolicy(): RetryPolicy {
        return authRetryPolicy
    }
}
