/*
 * Handles the response of the approve-payment call. onApiSuccess parses the body with Gson. When
 * the error list is empty, it records the server's correlation ID in DebugConfigManager, logs
 * success with the raw response and posts the parsed response as FINISHED_APPROVE_PAYMENT_CALL on
 * the UI thread. Error lists, parse exceptions and transport failures from onApiError all end in
 * reportApproveError, which logs a fatal event, a failed payment-outcome event and a checkout
 * error report. reportApproveError itself makes no EventBus call.
 */
package app.api.callback

import app.graphql.GraphQlException
import funding.cardview.DebugConfigManager
import app.events.EventBus
import app.events.EventType as PaymentEventType
import app.events.Success
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorSeverity
import app.instrumentation.AnalyticsConstants.ErrorType
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.FailureType
import app.instrumentation.AnalyticsConstants.Outcome
import com.sdk.app.instrumentation.logError
import com.sdk.app.instrumentation.logEvent
import com.sdk.app.instrumentation.logFatalEvent
import com.sdk.app.instrumentation.vR
import com.sdk.app.legal.CheckoutUtils
import app.legal.FeatureFlags
import app.checkout.model.ApprovePaymentResponse
import com.sdk.app.model.Extensions
import com.sdk.platform.error.ApproveOrderErrorCode
import app.strings.StringDecoder
import com.google.gson.Gson
import java.io.StringReader

class ApprovePaymentCallback : BaseApiCallback() {
    companion object {
        private val TAG = ApprovePaymentCallback::class.java.simpleName

        @JvmStatic
        fun get(): ApprovePaymentCallback {
            return ApprovePaymentCallback()
        }

        fun publishApproveResult(approvePaymentResponse: ApprovePaymentResponse?) {
            postApproveResult(approvePaymentResponse)
        }

        private fun postApproveResult(approvePaymentResponse: ApprovePaymentResponse?) {
            EventBus.instance.fire(PaymentEventType.FINISHED_APPROVE_PAYMENT_CALL, Success(approvePaymentResponse))
        }
    }

    override fun onApiSuccess(response: String) {
        // The try catches Gson parse errors and any exception thrown while handling a successful
        // response, and sends them all to the same error report.
        try {
            val res = StringReader(response)
            val apr = Gson().fromJson(res, ApprovePaymentResponse::class.java)
            // isNullOrEmpty treats both a null response (empty body) and a missing errors list as
            // success, and in that case corId is null.
            if (apr?.errors.isNullOrEmpty()) {
                val ext: Extensions? = apr?.extensions
                val corId = ext?.correlationId
                val cid = DebugConfigManager.getInstance().correlationIds
                // Only correlationId is replaced in the copy, so the other stored correlation IDs
                // are kept; a missing extensions block stores null.
                DebugConfigManager.getInstance().correlationIds = cid.copy(correlationId = corId)
                vR(
                    TAG,
                    StringDecoder.decryptSafe("80960") + ext?.correlationId
                )
                logEvent(
                    EventName.PAYMENT_OUTCOME, Outcome.SUCCESS, ErrorCode.E215,
                    EventStage.REVIEW, StringDecoder.decryptSafe("80961"),
                    EventName.PAYMENT_OUTCOME.toString(), response
                )
                runOnUiThread { publishApproveResult(apr) }
            } else {
                // The first error's details go into both the message and a GraphQlException, so
                // the report carries an exception even when nothing was thrown.
                reportApproveError(
                    StringDecoder.decryptSafe("80962") + apr?.firstErrorDetails,
                    GraphQlException(StringDecoder.decryptSafe("80963") + apr?.firstErrorDetails)
                )
            }
        } catch (e: Exception) {
            reportApproveError(StringDecoder.decryptSafe("80964") + e.message, e)
        }
    }

    override fun onApiError(e: Exception) {
        // The failure is logged here and logged again as a fatal event inside reportApproveError.
        logError(TAG, StringDecoder.decryptSafe("80955"), e)
        reportApproveError(StringDecoder.decryptSafe("80956") + e.message, e)
    }

    private fun reportApproveError(message: String, e: Exception) {
        logFatalEvent(
            ErrorSeverity.FATAL, ErrorCode.E113, message, null, null,
            EventName.PAYMENT_OUTCOME, EventStage.REVIEW
        )
        // With the flag on, the failure event carries the funding options and the selected option
        // instead of message. For example, options [A, B] become {0=A, 1=B}, and null options log
        // {}.
        if (FeatureFlags.isSingleSplitBalanceVisible) {
            // Funding options keyed by their position in the list
            val currentSbMap =
                DebugConfigManager.getInstance().fundingOptions?.withIndex()?.associate { (i, v) ->
                    i to v
                }
            logEvent(
                EventName.PAYMENT_OUTCOME, Outcome.FAILED, ErrorCode.E215,
                EventStage.REVIEW, StringDecoder.decryptSafe("80950"),
                EventName.PAYMENT_OUTCOME.toString(),
                (currentSbMap ?: emptyMap()).toString() + StringDecoder.decryptSafe("80949") + DebugConfigManager.getInstance().selectedFundingOption
            )
        } else {
            logEvent(
                EventName.PAYMENT_OUTCOME, Outcome.FAILED, ErrorCode.E215,
                EventStage.REVIEW, StringDecoder.decryptSafe("80951"),
                EventName.PAYMENT_OUTCOME.toString(), message
            )
        }
        // Runs on every failure path with the same error code and the exception passed in, after
        // both analytics events.
        CheckoutUtils.reportCheckoutError(
            StringDecoder.decryptSafe("80952"),
            FailureType.USER_CHECKOUT_FAIL_FINISH_SERVICE, ErrorType.DATA_PARSING_ERROR,
            message, errorCode = ApproveOrderErrorCode.APPROVE_ORDER_ERROR, exception = e
        )
    }
}
