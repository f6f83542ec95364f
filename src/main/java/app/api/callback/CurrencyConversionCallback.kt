/*
 * Handles the currency-conversion response, then starts payment approval. On success it stores the
 * response's correlation ID in the DebugConfigManager singleton and enqueues the approve-payment
 * request with a fresh ApprovePaymentCallback, so approval always follows a successful conversion.
 * On a transport or HTTP error it logs a fatal analytics event and a checkout error, and it
 * enqueues nothing further.
 */
package app.api.callback

import app.api.checkout.factories.ApiFactories
import app.checkout.model.ExtensionsHolder
import funding.cardview.DebugConfigManager
import app.instrumentation.AnalyticsConstants
import app.instrumentation.AnalyticsLogger
import app.legal.CheckoutUtils
import com.google.gson.Gson
import sdk.errors.ApproveOrderErrorCode
import app.strings.StringVault
import java.io.StringReader

class CurrencyConversionCallback(private val gson: Gson = Gson()) : BaseApiCallback() {
    override fun onApiError(exception: Exception) {
        reportFatalError(StringVault.decryptSafe("80611") + exception.message, exception)
    }

    override fun onApiSuccess(response: String) {
        AnalyticsLogger.logInfo(TAG, StringVault.decryptSafe("80614") + response)
        try {
            // A parse failure here is logged only as a warning, because the approval step sits
            // outside this try.
            val extensionHolder = gson.fromJson(StringReader(response), ExtensionsHolder::class.java)
            val correlationId = extensionHolder.extensions?.correlationId
            // copy replaces only the currencyConversion entry and keeps the other stored IDs. A
            // response without extensions stores null.
            DebugConfigManager.getInstance().correlationIds = DebugConfigManager.getInstance().correlationIds.copy(currencyConversion = correlationId)
        } catch (exception: Exception) {
            AnalyticsLogger.logErrorEvent(
                AnalyticsConstants.ErrorType.WARNING,
                AnalyticsConstants.ErrorCode.E579,
                StringVault.decryptSafe("80616"),
                eventName = AnalyticsConstants.EventName.CURRENCY_CONVERSION_RESPONSE
            )
        }
        // Runs whether or not the correlation ID could be parsed.
        ApiFactories.approvePaymentApiFactory.create().enqueueRequest(ApprovePaymentCallback.get())
    }

    /**
     * Sends the same message to two sinks: a fatal analytics event at the review stage, and a
     * checkout error tagged as a currency-conversion failure.
     */
    private fun reportFatalError(errorMsg: String, exception: Exception) {
        AnalyticsLogger.logErrorEvent(
            AnalyticsConstants.ErrorType.FATAL,
            AnalyticsConstants.ErrorCode.E118,
            StringVault.decryptSafe("80608") + errorMsg,
            null,
            null,
            eventName = AnalyticsConstants.EventName.CURRENCY_SELECTION_SUBMITTED,
            eventStage = AnalyticsConstants.EventStage.REVIEW
        )
        CheckoutUtils.logCheckoutError(
            logMessage = StringVault.decryptSafe("80609"),
            failureType = AnalyticsConstants.FailureType.CURRENCY_CONVERT_FAIL,
            errorType = AnalyticsConstants.ErrorCategory.DATA_PARSING_ERROR,
            eventError = errorMsg,
            errorCode = ApproveOrderErrorCode.CURRENCY_CONVERSION_ERROR,
            error = exception
        )
    }

    companion object {
        private val TAG: String = CurrencyConversionCallback::class.java.simpleName

        /**
         * Each call builds a new instance, so callbacks share no state.
         */
        @JvmStatic
        fun get(): CurrencyConversionCallback = CurrencyConversionCallback()
    }
}
