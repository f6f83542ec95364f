/*
 * Fetches experiment data for one store and customer by posting a JSON body to a GraphQL endpoint
 * over OkHttp, suspending until the response arrives. getExperiments builds the request with
 * shared URL, header and POST helpers, then enqueues it through the Firebase performance wrapper.
 * The callback is given the continuation and the PayloadHolder class to complete the suspended
 * call. getRequestBody supplies the body: a query string keyed by customer plus a context object
 * holding the store id.
 */
package app.elmo.core.network

import acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout.OrdersRequestHelper
import acfc889b8.e1d93adb1.g64b849e0.treatment.CancelCallOnCancellation
import acfc889b8.e1d93adb1.g64b849e0.treatment.ContinuationCallback
import app.strings.StringVault
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class ExperimentsGraphQlClient(private val okHttpClient: OkHttpClient) {

    suspend fun getExperiments(storeId: String, customerId: String): PayloadHolder =
        suspendCancellableCoroutine {
            val requestBuilder = Request.Builder()
            // The helpers change the builder in place, so they must run before build() below.
            OrdersRequestHelper.setGraphQlUrl(requestBuilder)
            OrdersRequestHelper.setCommonHeaders(requestBuilder)
            val json = getRequestBody(storeId, customerId).toString()
            OrdersRequestHelper.postJson(requestBuilder, json)

            val call = okHttpClient.newCall(requestBuilder.build())
            FirebasePerfOkHttpClient.enqueue(
                call,
                ContinuationCallback(
                    PayloadHolder::class.java, it
                )
            )
            // If the coroutine is cancelled, the HTTP call is cancelled too, so it does not keep
            // running.
            it.invokeOnCancellation(
                CancelCallOnCancellation(call)
            )
        }

    /**
     * Both objects are rebuilt on every call, and the vault keys are read each time.
     */
    private fun getRequestBody(storeId: String, customerId: String): JSONObject {
        val connectedContextJson = JSONObject()
        connectedContextJson.put(StringVault.decryptSafe("78275"), StringVault.decryptSafe("78276"))
        connectedContextJson.put(StringVault.decryptSafe("78277"), StringVault.decryptSafe("78278"))
        connectedContextJson.put(StringVault.decryptSafe("78279"), storeId)

        val operationJson = JSONObject()
        // customerId only goes into the query text, while storeId only goes into the context
        // object.
        val query = TaskSpeedWithStats.get(customerId)

        operationJson.put(StringVault.decryptSafe("78280"), query)
        operationJson.put(StringVault.decryptSafe("78281"), connectedContextJson)
        return operationJson
    }
}
