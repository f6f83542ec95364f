/*
 * Fetches a 3-D Secure JWT from a suspend call. It builds a GraphQL body from a query and a
 * variables object, sends it with the caller's access token on the shared client, and returns the
 * parsed ThreeDsJwtResponse. All the work, including building the request, runs on the IO
 * dispatcher.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import app.strings.StringVault
import com.elvevo.sdk.ab.await
import app.graphql.queries.QueryPartSix
import com.elvevo.sdk.json.putIfNotNull
import com.elvevo.sdk.logging.Logger
import app.checkout.model.ThreeDsJwtResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class ThreeDsJwtService(private val accessToken: String) {

    /**
     * All five defaulted parameters take their default from the same vault entry.
     */
    suspend fun getThreeDSJwt(
        referenceId: String?,
        jwtIssuer: String?,
        jwtOrgUnitId: String?,
        returnUrl: String? = StringVault.decryptSafe("80580"),
        redirectUrl: String? = StringVault.decryptSafe("80580"),
        transactionId: String? = StringVault.decryptSafe("80580"),
        paymentAuthenticationRequest: String? = StringVault.decryptSafe("80580"),
        cardBin: String? = StringVault.decryptSafe("80580")
    ): ThreeDsJwtResponse {
        return withContext(Dispatchers.IO) {
            val query = QueryPartSix.get()

            // The top-level body holds the query text and a nested variables object, under keys
            // taken from StringVault.
            val variables = JSONObject().apply {
                put(StringVault.decryptSafe("80542"), query)
                put(StringVault.decryptSafe("80551"), JSONObject().apply {
                    put(StringVault.decryptSafe("80543"), referenceId)
                    put(StringVault.decryptSafe("80544"), jwtIssuer)
                    put(StringVault.decryptSafe("80545"), jwtOrgUnitId)
                    // Unlike the three fields above, which use put, these five go through
                    // putIfNotNull.
                    putIfNotNull(this, StringVault.decryptSafe("80546"), cardBin)
                    putIfNotNull(this, StringVault.decryptSafe("80547"), returnUrl)
                    putIfNotNull(this, StringVault.decryptSafe("80548"), redirectUrl)
                    putIfNotNull(this, StringVault.decryptSafe("80549"), transactionId)
                    putIfNotNull(this, StringVault.decryptSafe("80550"), paymentAuthenticationRequest)
                })
            }

            val builder = Request.Builder()
            builder.setGraphQlUrl()
            builder.addAuthorizationHeaders(accessToken)

            val requestBody = variables.toString()

            builder.setRequestBody(requestBody)
            val request = builder.build()

            // Only the length of the body is logged, not its content.
            Logger.log(StringVault.decryptSafe("80554"), StringVault.decryptSafe("80553") + requestBody.length)

            // This is the same lazily built client that PaymentRequest uses, so the stage timeouts
            // apply here too.
            val okHttpClient = HttpClientHolder.okHttpClient
            val call = okHttpClient.newCall(request)
            // Enqueues the call and suspends until the parsed response arrives; cancelling the coroutine cancels the call.
            call.await<ThreeDsJwtResponse>()
        }
    }
}
