package com.elvevo.sdk.network.checkout

import app.strings.StringVault
import funding.cardview.DebugConfigManager
import app.graphql.queries.QueryPartEight
import okhttp3.Request
import org.json.JSONObject

internal class CheckoutRequest : PaymentRequest() {

    override fun createService(): Request {
        val config  = DebugConfigManager.getInstance()
        val token   = config.checkoutToken
        val source  = config.fundingSource

        val query = QueryPartEight.get()

        val vars = JSONObject().apply {
            // The checkout token is always sent, even when null. The funding source key is left
            // out entirely when there is no source.
            put(StringVault.getString("80760"),    token)
            if (source != null) {
                put(StringVault.getString("80761"),   source)
            }
            put(StringVault.getString("80762"),  StringVault.getString("80763"))
            put(StringVault.getString("80764"), StringVault.getString("80765"))
            put(StringVault.getString("80766"),      StringVault.getString("80767"))
        }

        val root = JSONObject().apply {
            put(StringVault.getString("80768"),     query)
            put(StringVault.getString("80769"), vars)
        }
        // Helpers act on the one builder before build(), so URL, headers and JSON body all end up
        // on the same request.
        val builder = Request.Builder()
        OrdersRequestHelper.setGraphQlUrl(builder)
        OrdersRequestHelper.setPaymentHeaders(builder)
        OrdersRequestHelper.postJson(builder, root.toString())
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun get(): CheckoutRequest = CheckoutRequest()
    }
}
