package payments.strongauth

import app.sdk.core.errors.ApproveOrderErrorCode
import app.api.callback.BaseApiCallback
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType2
import app.instrumentation.AnalyticsConstants.ErrorType3
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.FallbackReason
import app.instrumentation.AnalyticsConstants.Outcome
import app.sdk.payments.instrumentation.dR
import app.sdk.payments.instrumentation.trackError
import app.sdk.payments.instrumentation.trackEvent
import app.sdk.payments.legal.CheckoutUtils
import app.strings.StringVault
import com.google.gson.Gson
import java.io.StringReader

/**
 * Callback for a contingency request.
 * After receiving the contingency response, calls [onSuccess] if the contingency was cleared,
 * otherwise reports the error.
 */
abstract class ContingencyCallback : BaseApiCallback() {
    /**
     * Called once the contingency has been cleared.
     */
    abstract fun onSuccess()

    /**
     * Gson returns null for an empty body, so a null response is reported below as not cleared
     * rather than throwing.
     */
    override fun onApiSuccess(requestResult: String) {
        try {
            val response: ContingencyResponse? =
                Gson().fromJson(StringReader(requestResult), ContingencyResponse::class.java)

            // Logs the correlation id; when the response or extensions are null, the text "null"
            // is logged.
            ScaLogTags.getTag().dR(StringVault.decryptSafe("79611") + response?.extensions?.correlationId)

            // Success needs both a cleared contingency and an empty or absent error list. Errors
            // alongside a cleared contingency still fail.
            if (response?.isContingencyCleared() == true && response.errors.isNullOrEmpty()) {

                //Log the analytics event for matched scenario
                trackEvent(
                    EventName.STRONG_CUSTOMER_AUTHENTICATION_CLEARED,
                    Outcome.SUCCESS,
                    ErrorCode.E231,
                    EventStage.STRONG_CUSTOMER_AUTHENTICATION,
                    StringVault.decryptSafe("79612"),
                    EventName.STRONG_CUSTOMER_AUTHENTICATION_CLEARED.toString(),
                    requestResult
                )

                // Runs after the analytics event. Because it is posted, an exception thrown by
                // onSuccess is not caught by the catch below.
                runOnUiThread {
                    onSuccess()
                }
            } else {
                // Parsed but not cleared: reported with E588 under the strong-authentication
                // category.
                reportError(
                    StringVault.decryptSafe("79613"),
                    IllegalStateException("Strong Customer Authentication contingency did not clear"),
                    StringVault.decryptSafe("79614"),
                    ErrorType2.STRONG_CUSTOMER_AUTHENTICATION,
                    ErrorCode.E588
                )
            }
        } catch (e: Exception) {
            // Any exception thrown inside the try, whether from parsing, logging or tracking, is
            // reported as a parsing error with E583.
            reportError(
                StringVault.decryptSafe("79615") + e.message,
                e,
                StringVault.decryptSafe("79616"),
                ErrorType2.DATA_PARSING_ERROR,
                ErrorCode.E583
            )
        }
    }

    /**
     * Request-level failure, kept distinct from response problems by code E582.
     */
    override fun onApiError(error: Exception) {
        val errorMessage = StringVault.decryptSafe("79607") + error.message

        reportError(
            errorMessage,
            error,
            StringVault.decryptSafe("79608"),
            ErrorType2.STRONG_CUSTOMER_AUTHENTICATION,
            ErrorCode.E582
        )
    }

    /**
     * @param error Error Message for the log. This can be developer facing.
     * @param exception Exception encountered if called from the catch block. Defaults to null.
     * @param calledFrom Caller's location. Defaults to null.
     * @param fallbackCategory Error category passed to the fallback.
     * @param eventCode Error code for the analytics event.
     */
    private fun reportError(
        error: String,
        exception: Exception? = null,
        calledFrom: String? = null,
        fallbackCategory: ErrorType2,
        eventCode: ErrorCode
    ) {
        // Tracking and fallback are posted together to the main thread, so the fatal event is
        // always recorded before the fallback runs.
        app.sdk.payments.strongauth.runOnUiThread {

            // Fatal error event
            trackError(
                ErrorType3.FATAL,
                eventCode,
                error,
                exception?.message,
                exception,
                EventName.GRAPH_QL_PAYLOAD,
                EventStage.STRONG_CUSTOMER_AUTHENTICATION,
                calledFrom
            )

            CheckoutUtils.fallBack(
                StringVault.decryptSafe("79494"),
                FallbackReason.STRONG_CUSTOMER_AUTHENTICATION_CLEARED_FAILURE,
                fallbackCategory,
                error,
                null,
                ApproveOrderErrorCode.CONTINGENCY_CLEARED_ERROR,
                exception,
            )
        }
    }
}
