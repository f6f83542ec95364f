/*
 * Runs the order status update on the injected dispatcher and turns its result into an
 * OrderCaptureOutcome. A success passes the order response through unchanged and is not logged.
 * Each failure kind becomes a Failure whose message comes from StringVault, and every failure is
 * logged as a WARNING with code E570 before it is returned.
 */
package app.payments.checkout.experience

import app.instrumentation.AnalyticsConstants
import app.instrumentation.logEvent
import app.strings.StringVault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderCaptureHandler(
    private val updateOrderStatusAction: UpdateOrderStatusAction = UpdateOrderStatusAction(),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * withContext moves the work onto defaultDispatcher, which is Dispatchers.Default unless
     * another dispatcher is passed in, for example a test dispatcher.
     */
    suspend fun execute(): OrderCaptureOutcome = withContext(defaultDispatcher) {
        when (val result = updateOrderStatusAction.execute()) {
            is UpdateOrderStatusResult.Success -> OrderCaptureOutcome.Success(result.orderResponse)
            is UpdateOrderStatusResult.Failure -> {
                // This when has no else branch, so it must cover every Failure kind; a new kind
                // will not compile until it is mapped here.
                val failure = when (result) {
                    UpdateOrderStatusResult.Failure.Network -> OrderCaptureOutcome.Failure(message = StringVault.decryptSafe("75973"))
                    is UpdateOrderStatusResult.Failure.Http -> OrderCaptureOutcome.Failure(
                        message = StringVault.decryptSafe("75974") + result.responseCode
                    )
                    UpdateOrderStatusResult.Failure.Timeout -> OrderCaptureOutcome.Failure(message = StringVault.decryptSafe("75975"))
                }
                // Logging happens after the mapping, so the logged message and reason match the
                // returned failure; an HTTP 404, for example, is logged with a message ending in
                // 404.
                logEvent(
                    AnalyticsConstants.ErrorType3.WARNING,
                    AnalyticsConstants.ErrorCode.E570,
                    failure.message,
                    failure.reason,
                    eventName = AnalyticsConstants.EventName.ORDER_CAPTURE_EXECUTED
                )
                failure
            }
        }
    }
}
