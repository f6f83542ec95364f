/*
 * Turns OkHttp's Callback into two abstract hooks for subclasses. A transport failure or a
 * non-successful response goes to onApiError. A successful body is read once into a string and
 * passed to onApiSuccess. Both hooks run on whatever thread OkHttp calls back on, so subclasses
 * post UI work through runOnUiThread.
 */
package app.api.callback

import android.os.Handler
import android.os.Looper
import app.instrumentation.AnalyticsLogger
import app.strings.StringVault
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Base callback to allow for some common error and success response handling.
 */
abstract class BaseApiCallback(
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
) : Callback {

    override fun onFailure(call: Call, exception: IOException) {
        AnalyticsLogger.logWarning(TAG, call.request().url.toString() + StringVault.decryptSafe("80976") + exception.message)
        onApiError(exception)
    }

    override fun onResponse(call: Call, response: Response) {
        AnalyticsLogger.logDebug(TAG, call.request().url.toString() + StringVault.decryptSafe("80980"))
        try {
            if (!response.isSuccessful) {
                // The error body is read only to build the message. An IOException while reading
                // it is caught below and also reaches onApiError.
                onApiError(Exception(StringVault.decryptSafe("80981") + response.body?.string()))
            } else if (response.body == null) {
                onApiError(Exception("null response body"))
            } else {
                // The body can be read only once, and the null check just above keeps the !! from
                // failing. Only IOException is caught, so other exceptions thrown by onApiSuccess
                // propagate out.
                val responseBodyString = response.body!!.string()
                onApiSuccess(responseBodyString)
            }
        } catch (exception: IOException) {
            onApiError(exception)
        }
    }

    abstract fun onApiError(exception: Exception)

    abstract fun onApiSuccess(responseBodyString: String)

    fun runOnUiThread(action: Runnable) {
        // This queues the action on the main looper; it runs later, not before this call returns.
        mainHandler.post(action)
    }

    companion object {
        private val TAG = BaseApiCallback::class.java.simpleName
    }
}
