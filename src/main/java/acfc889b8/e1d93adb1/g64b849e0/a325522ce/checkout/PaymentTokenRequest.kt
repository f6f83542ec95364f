/*
 * Builds a GraphQL request for the stored payment token, using payment-token headers rather than
 * an access token. get() is a static factory for Java callers.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import app.graphql.queries.PlaceholderReplacer
import app.di.SdkComponent
import okhttp3.Request
import org.json.JSONObject

class PaymentTokenRequest : PaymentRequest() {
    override fun createService(): Request {
        // The token is read when createService runs, not at construction, so a token stored after
        // get() is still used.
        val paymentTokenId = SdkComponent.instance.repository.paymentToken

        val jsonQuery = PlaceholderReplacer.get(paymentTokenId)

        val builder = Request.Builder()
        builder.setGraphQlUrl()
        builder.addPaymentTokenHeaders()

        val requestBody = JSONObject(jsonQuery).toString()

        builder.setRequestBody(requestBody)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun get(): PaymentTokenRequest {
            return PaymentTokenRequest()
        }
    }
}
