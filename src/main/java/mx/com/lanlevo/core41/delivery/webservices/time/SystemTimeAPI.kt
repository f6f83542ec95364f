/*
 * Reads the server's clock by posting a client-credentials token request and taking the HTTP Date
 * header from whichever response comes back, success or error. The callback tick builds the
 * request, queues it on a lazily created Volley queue and reports a Date or null. The suspend tick
 * wraps that callback in a coroutine. Both paths parse through one shared GMT formatter.
 */
package mx.com.lanlevo.core41.delivery.webservices.time

import android.app.Application
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.util.AppLog
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.auth.model.DeliveryTokenResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

class SystemTimeAPI(val context: Application) {
    private val authManager: AuthManager by lazy { AuthManager.getInstance() }
    private val mRequestQueue: RequestQueue by lazy { VolleyUtils.createRequestQueue(context) }
    /**
     * Matches the header form "EEE, d MMM yyyy HH:mm:ss" once the trailing "GMT" is cut off; the
     * GMT zone keeps the parsed Date correct in absolute time.
     */
    private val formatter = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    // Reads the server time from the "Date" header of the token endpoint's response.
    fun tick(listener: (Date?) -> Unit) {
        val url = FoodRouter.COMMERCE_WEBSERVICES / "authorizationserver/oauth/token"

        // Declared before assignment so the success lambda can read the finished request's
        // response headers.
        var finalRequest: Request<*>? = null

        finalRequest = DeliveryTokenRequest(
            url = url,
            clazz = DeliveryTokenResponse::class.java,
            body = "client_id=CLIENT_ID_PLACEHOLDER&client_secret=CLIENT_SECRET_PLACEHOLDER&grant_type=client_credentials",
            listener = Response.Listener {
                (finalRequest as GsonRequest<*>?)?.let { gsonRequest ->
                    gsonRequest.responseHeaders["Date"]?.let {
                        listener(formatter.parse(it.toString().substringBefore("GMT").trim()))
                    } ?: listener(null)
                }

            },
            errorListener = Response.ErrorListener {
                formatter.format(Date(System.currentTimeMillis()))
                // Error replies can still carry a Date header, so the time can be read even when
                // the token request is refused.
                it.networkResponse?.headers?.get("Date")?.substringBefore("GMT")?.trim()?.let {

                    listener(formatter.parse(it))

                } ?: listener(null)
            }
        ).apply {
            tag = "tick"
        }
        mRequestQueue.add(finalRequest)
    }

    suspend fun tick(): Date? = suspendCoroutine { cont ->
        tick {
            try {
                // Resuming an already resumed continuation throws IllegalStateException; it is
                // logged instead of propagating.
                cont.resume(it)
            } catch (ise: IllegalStateException) {
                AppLog.logError("TPClock", ise.message.toString())
            }
        }
    }
}
