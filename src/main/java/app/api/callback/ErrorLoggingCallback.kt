/*
 * Fire-and-forget callback: errors are logged with their exception, and successful bodies are
 * ignored.
 */
package app.api.callback

import app.instrumentation.AnalyticsLogger
import app.strings.StringVault

class ErrorLoggingCallback : BaseApiCallback() {

    override fun onApiError(exception: Exception) {
        AnalyticsLogger.logError(TAG, StringVault.decryptSafe("81188"), exception)
    }

    /**
     * The base class has already read the body, so nothing here consumes it.
     */
    override fun onApiSuccess(responseBodyString: String) {
        // no-op
    }

    companion object {
        private val TAG: String = ErrorLoggingCallback::class.java.simpleName

        @JvmStatic
        fun get() = ErrorLoggingCallback()
    }
}
