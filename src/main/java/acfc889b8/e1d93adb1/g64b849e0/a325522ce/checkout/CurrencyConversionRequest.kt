/*
 * Builds a GraphQL request that carries the stored payment token and the selected currency
 * conversion type, authorized with the access token given at construction. The inherited
 * enqueueRequest sends it through the shared client.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import app.graphql.queries.TwoPlaceholderReplacer
import app.di.SdkComponent
import okhttp3.Request
import org.json.JSONObject

class CurrencyConversionRequest(private val accessToken: String) : PaymentRequest() {
    override fun createService(): Request {
        val repository = SdkComponent.instance.repository
        val paymentTokenId = repository.paymentToken
        // These values are read when the request is built, so the type selected at that moment is
        // the one sent.
        val currencyConversionType = repository.selectedCurrencyConversionType.toString()

        val jsonQuery = TwoPlaceholderReplacer.get(paymentTokenId, currencyConversionType)

        val builder = Request.Builder()
        builder.setGraphQlUrl()
        builder.addAuthorizationHeaders(accessToken)

        val requestBody = JSONObject(jsonQuery).toString()

        builder.setRequestBody(requestBody)
        return builder.build()
    }
}
