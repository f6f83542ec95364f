package acfc889b8.e1d93adb1.g64b849e0.a325522ce.token

import app.strings.StringVault
import app.di.SdkComponent
import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.OrdersRequestHelper
import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.PaymentRequest
import app.graphql.queries.QueryPartThree
import okhttp3.Request
import org.json.JSONObject

internal class AccessTokenRequest (private val accessToken: String) : PaymentRequest() {

    override fun createService(): Request {
        // The body carries the repository's payment token. The constructor's accessToken goes only
        // into the session headers.
        val root = JSONObject()

        with(root) {
            put(StringVault.getString("80926"), QueryPartThree.get())

            val variables = JSONObject()
            val paymentToken = SdkComponent.getInstance().getRepository().getPaymentToken()
            variables.put(StringVault.getString("80927"), paymentToken)

            put(StringVault.getString("80928"), variables)
        }

        val requestBuilder = Request.Builder()

        // URL and session headers are set before postJson adds the body. build() then yields one
        // request with all three.
        OrdersRequestHelper.setGraphQlUrl(requestBuilder)
        OrdersRequestHelper.setSessionHeaders(
            builder = requestBuilder,
            sessionToken = accessToken
        )
        OrdersRequestHelper.postJson(requestBuilder, root.toString())

        return requestBuilder.build()
    }
}
