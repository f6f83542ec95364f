/*
 * Builds an OkHttp request whose JSON body holds the query and a variables object with the
 * repository's payment token; the helper calls then set its URL, session headers for the given
 * access token, and body.
 */
package payments.strongauth

import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.OrdersRequestHelper
import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.PaymentRequest
import app.di.SdkComponent
import app.strings.StringVault
import okhttp3.Request
import org.json.JSONObject

class ContingencyStatusRequest(private val accessToken: String) : PaymentRequest() {

    private val query = StringVault.decryptSafe("79424")

    override fun createService(): Request {

        // Build the JSON payload
        val json = JSONObject()
        json.put(StringVault.decryptSafe("79425"), query)

        // Include the payment token in the variables
        val variables = JSONObject()
        // Read on each createService call, so the request carries whatever token the repository
        // holds at that moment.
        val paymentToken = SdkComponent.getInstance().repository.paymentToken
        variables.put(StringVault.decryptSafe("79426"), paymentToken)

        json.put(StringVault.decryptSafe("79427"), variables)

        val bodyReq = Request.Builder()
        OrdersRequestHelper.setGraphQlUrl(bodyReq)
        OrdersRequestHelper.setSessionHeaders(bodyReq, accessToken)
        OrdersRequestHelper.postJson(bodyReq, json.toString())
        return bodyReq.build()
    }
}
