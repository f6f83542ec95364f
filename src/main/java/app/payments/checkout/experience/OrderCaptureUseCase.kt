/*
 * Does the same mapping as OrderCaptureHandler but returns an OrderCaptureResult and reads its
 * messages from other StringVault keys. The status update runs on defaultDispatcher. Success is
 * returned without logging, and each failure is logged as a WARNING with code E570 before it is
 * returned.
 */
package app.payments.checkout.experience

import app.instrumentation.AnalyticsConstants
import app.instrumentation.logEvent
import app.strings.StringVault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderCaptureUseCase(
    private val updateOrderStatusAction: UpdateOrderStatusAction = UpdateOrderStatusAction(),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * The whole update and mapping run inside withContext, so callers can suspend here from any
     * thread.
     */
    suspend fun execute(): OrderCaptureResult = withContext(defaultDispatcher) {
        when (val result = updateOrderStatusAction.execute()) {
            is UpdateOrderStatusResult.Success -> OrderCaptureResult.Success(result.orderResponse)
            is UpdateOrderStatusResult.Failure -> {
                // Network and Timeout are matched by value and Http by type, because only Http
                // carries responseCode. Timeout comes before Http here, which does not matter
                // because the cases never overlap.
                val failure = when (result) {
                    UpdateOrderStatusResult.Failure.Network -> OrderCaptureResult.Failure(message = StringVault.decryptSafe("76084"))
                    UpdateOrderStatusResult.Failure.Timeout -> OrderCaptureResult.Failure(message = StringVault.decryptSafe("76085"))
                    is UpdateOrderStatusResult.Failure.Http -> OrderCaptureResult.Failure(
                        message = StringVault.decryptSafe("76086") + result.responseCode
                    )
                }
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
