/*
 * Handles the response to a client config update request. The success path parses the JSON body
 * with Gson into ExtensionsHolder2 only to pull out a correlation id, merges it into
 * DebugConfigManager's correlationIds, then logs an outcome and notifies EventBus listeners. The
 * parse-failure branch and onApiError both go through reportFailure. That method logs a FAILURE
 * outcome and passes the message to CheckoutUtils.handleError with the client-config error code.
 */
package app.api.callback

import app.approve.error.ApproveOrderErrorCode
import app.checkout.model.ExtensionsHolder2
import app.events.EventBus
import app.events.EventType
import app.events.Success
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.FailureType
import app.instrumentation.AnalyticsConstants.Outcome
import app.instrumentation.AnalyticsConstants.Severity
import app.instrumentation.AnalyticsLogger
import app.legal.CheckoutUtils
import app.strings.StringVault
import funding.cardview.DebugConfigManager
import com.google.gson.Gson
import java.io.StringReader

/**
 * API callback for the client config update.
 *
 * On success: reads the correlation id from the response extensions, stores it and fires
 * FINISHED_CLIENT_CONFIG_UPDATE (also after a parse failure, which is reported first).
 * On API error: reports the failure and does not fire FINISHED_CLIENT_CONFIG_UPDATE.
 */
class ClientConfigCallback(private val gson: Gson = Gson()) : BaseApiCallback() {

    override fun onApiSuccess(result: String) {
        try {
            val reader = StringReader(result)
            val extensionsHolder = gson.fromJson(reader, ExtensionsHolder2::class.java)
            // When extensions is null the correlation id is null, and the copy below then
            // overwrites any previously stored id with null rather than leaving it unchanged.
            val correlationId = extensionsHolder.extensions?.correlationId

            // Store the correlation id
            DebugConfigManager.getInstance().correlationIds =
                DebugConfigManager.getInstance().correlationIds.copy(correlationId = correlationId)
        } catch (e: Exception) {
            AnalyticsLogger.logErrorEvent(
                Severity.WARNING,
                ErrorCode.E580,
                StringVault.decryptSafe("81008"),
                eventName = EventName.CLIENT_CONFIG_UPDATE
            )
            reportFailure(StringVault.decryptSafe("81009"))
        }

        // This runs after the try/catch with no guard. A parse failure therefore logs a FAILURE
        // outcome inside reportFailure, followed by this UPDATED outcome for the same event name.
        AnalyticsLogger.logOutcomeEvent(
            eventName = EventName.CLIENT_CONFIG_UPDATE,
            outcome = Outcome.UPDATED,
            errorCode = ErrorCode.E216,
            stage = EventStage.REVIEW,
            null
        )
        EventBus.getInstance().fire(EventType.FINISHED_CLIENT_CONFIG_UPDATE, Success(null))
    }

    override fun onApiError(e: Exception) {
        // A null exception message falls back to a fixed vault string, so reportFailure always
        // receives a non-null errorMessage.
        reportFailure(e.message ?: StringVault.decryptSafe("81005"))
    }

    private fun reportFailure(errorMessage: String) {
        AnalyticsLogger.logOutcomeEvent(
            eventName = EventName.CLIENT_CONFIG_UPDATE,
            outcome = Outcome.FAILURE,
            errorCode = ErrorCode.E216,
            stage = EventStage.REVIEW,
            errorMessage = errorMessage
        )
        CheckoutUtils.handleError(
            StringVault.decryptSafe("81003"),
            FailureType.CLIENT_CONFIG_ERROR,
            ErrorType.AUTH,
            errorMessage = errorMessage,
            errorCode = ApproveOrderErrorCode.CLIENT_CONFIG_UPDATE_ERROR
        )
    }

    companion object {
        private val TAG = ClientConfigCallback::class.java.simpleName

        /**
         * Builds a fresh instance, with its own default Gson, on every call.
         */
        @JvmStatic
        fun get(): ClientConfigCallback {
            return ClientConfigCallback()
        }
    }
}
