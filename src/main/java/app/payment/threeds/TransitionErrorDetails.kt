/*
 * Holds the analytics error type, code and transition name of a failed transition, plus an
 * optional exception and text fields that default to null.
 */
package app.payment.threeds

import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType
import app.instrumentation.AnalyticsConstants.EventName

data class TransitionErrorDetails(
    val errorType: ErrorType,
    val code: ErrorCode,
    val transitionName: EventName,
    val exception: Exception? = null,
    val message: String? = null,
    val details: String? = null,
    val infoMessage: String? = null
)
