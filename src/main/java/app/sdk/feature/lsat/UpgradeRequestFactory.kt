/*
 * Builds the POST request for the upgrade call: the REST URL from the checkout environment plus a
 * fixed path, a fixed JSON body, and the access token added through RequestBuilders. The URL is
 * computed once, when the factory is constructed.
 */
package app.sdk.feature.lsat

import app.sdk.core.data.network.RequestBuilders
import app.sdk.core.environment.EnvironmentProvider
import app.sdk.core.environment.CheckoutEnvironment

import app.strings.StringVault
import okhttp3.Request
import okhttp3.RequestBody

internal class UpgradeRequestFactory(
    environment: CheckoutEnvironment = EnvironmentProvider.getInstance().checkoutEnvironment
) {
    private val requestUrl = environment.restUrl + StringVault.getString("75618")

    fun create(accessToken: String): Request {
        val json = StringVault.getString("75621")
        // A null media type gives the body no Content-Type of its own.
        val requestBody = RequestBody.create(null, json)

        return RequestBuilders.withAccessToken(Request.Builder().url(requestUrl), accessToken)
            .post(requestBody).build()
    }
}
