/*
 * Wraps a payment-approval reply that holds either approval data with a cart and buyer, or a list
 * of errors. Callers read the return link from the cart, flatten the first error into one text
 * line, or copy the reply's ids into shared error details. That copy also reports an error when
 * the data or the buyer is absent.
 */
package app.checkout.model

import app.message.ErrorDetails
import funding.cardview.DebugConfigManager
import app.instrumentation.AnalyticsConstants
import app.legal.FirebaseErrorReporter
import app.strings.StringVault
import org.json.JSONException

data class ApprovePaymentResponse(
    val data: ApprovePaymentData?,
    val extensions: Extensions?,
    val errors: List<ErrorResponse>?
) {

    fun getHref(): String? = data?.approvePayment?.cart?.returnUrl?.href

    fun getFirstErrorDetails(): String {
        // The local errors shadows the property; with no errors at all the result is "null null
        // null", since Kotlin prints null parts as the text null.
        val errors: ErrorDetail? = errors?.firstOrNull()?.data
        val errRes: FieldError? = errors?.fields?.firstOrNull()
        return "${errors?.name} ${errRes?.field} ${errRes?.issue}"
    }

    /**
     * Copies the order, payment, billing and payer ids of this response into [details]
     * and reports an error when the response data or the buyer is missing.
     */
    fun fillErrorDetails(details: ErrorDetails, opType: String)  {
        try {
            // These are set before the data check so every report below carries the order id and
            // operation.
            details.orderId = DebugConfigManager.getInstance().checkoutToken
            details.opType = opType
            data?.apply {
                details.paymentId = data.approvePayment?.cart?.paymentId
                details.billingToken = data.approvePayment?.cart?.billingToken
                // apply returns the buyer itself, so the let branch runs only when the buyer or an
                // earlier link is null; the outer data check works the same way.
                data.approvePayment?.buyer?.apply {
                    details.payerId = data.approvePayment?.buyer?.userId
                } ?: let {
                    FirebaseErrorReporter.sendErrorMessageWithDefaults(errorDetails = details,
                        errMsg = StringVault.decryptSafe("79622"),
                        errCode = AnalyticsConstants.ErrorCode.E591)
                }
            } ?: let {
                FirebaseErrorReporter.sendErrorMessageWithDefaults(errorDetails = details,
                    errMsg = StringVault.decryptSafe("79623"),
                    errCode = AnalyticsConstants.ErrorCode.E592)
            }
        } catch (e: JSONException) {
            FirebaseErrorReporter.sendErrorMessageWithDefaults(errorDetails = details,
                errMsg = StringVault.decryptSafe("79624"),
                errCode = AnalyticsConstants.ErrorCode.E596)
        }
    }
}
