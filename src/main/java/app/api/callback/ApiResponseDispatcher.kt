/*
 * Turns the API layer's raw success string or exception into calls on a ResultCallback. Each
 * outcome is wrapped in a small Runnable and handed to runOnUiThread. Every error reaches the
 * listener as an AppException built from a prefix string plus the original exception's message.
 */
package app.api.callback

import app.instrumentation.AnalyticsLogger
import app.sdk.callback.ResultCallback
import app.strings.StringVault
import app.threeds.exception.AppException

/**
 * Dispatches [ResultCallback] success or failure. On success, it passes the
 * response on the UI Thread
 */
class ApiResponseDispatcher(val listener: ResultCallback) : BaseApiCallback() {

    override fun onApiSuccess(result: String) {
        AnalyticsLogger.info2(TAG, StringVault.decryptSafe("80681") + result)
        try {
            // If scheduling the success task throws, the catch turns that exception into a failure
            // and delivers it through the same runOnUiThread path.
            runOnUiThread(SuccessDispatchTask(this, result))
        } catch (e: Exception) {
            AnalyticsLogger.errorRelease(TAG, StringVault.decryptSafe("80682") + e.message, e)
            postFailure(AppException(StringVault.decryptSafe("80683") + e.message))
        }

    }

    override fun onApiError(e: Exception) {
        AnalyticsLogger.errorRelease(TAG, StringVault.decryptSafe("80677") + e.message, e)
        postFailure(AppException(StringVault.decryptSafe("80678") + e.message))
    }

    private fun notifySuccess(message: String) {
        listener.onSuccess(message)
    }

    private fun notifyFailure(exception: AppException) {
        listener.onFailure(exception)
    }

    private fun postFailure(exception: AppException) {
        runOnUiThread(FailureDispatchTask(this, exception))
    }

    /**
     * Captures the dispatcher and payload so the listener is called only when the scheduled task
     * runs, not when it is posted.
     */
    private class SuccessDispatchTask(private val dispatcher: ApiResponseDispatcher, private val message: String) : Runnable {

        override fun run() {
            dispatcher.notifySuccess(message)
        }
    }

    private class FailureDispatchTask(private val dispatcher: ApiResponseDispatcher, private val exception: AppException) : Runnable {

        override fun run() {
            dispatcher.notifyFailure(exception)
        }
    }

    companion object {

        private val TAG = ApiResponseDispatcher::class.java.simpleName

        /**
         * The operator form lets Kotlin callers write ApiResponseDispatcher[listener], and
         * JvmStatic exposes it to Java as a static get.
         */
        @JvmStatic
        operator fun get(listener: ResultCallback): ApiResponseDispatcher {
            return ApiResponseDispatcher(listener)
        }
    }
}
