/*
 * Posts a shop analytics event as JSON and reports back only whether the request succeeded. The
 * market type chosen at construction picks the endpoint. The body is serialized once and reused in
 * both log lines. Every request goes through one Volley queue that is created on first use.
 */
package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import android.app.Application
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.loge
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

class ShopAnalyticsAPI(
    private val context: Application,
    private val marketType: MarketType
) {

    private val gson = Gson()

    /**
     * Built on the first call to notify, not when the object is constructed.
     */
    private val mRequestQueue by lazy {
        VolleyUtils.createRequestQueue(context)
    }

    data class ShopAnalitycsResponse(
        @SerializedName("status") val status: String
    )

    fun notify(data: ShopAnalitycsData, listener: ((Boolean) -> Unit)? = null) {
        val body = gson.getAdapter(ShopAnalitycsData::class.java).toJson(data)
        /**
         * Delivery markets use the food router's route; every other market type falls through to
         * the shop router's event path.
         */
        val route =  when (marketType) {
            MarketType.DELIVERY -> {
                FoodRouter.ANALITYCS_SHOP.plainRoute()
            }
            else -> {
                ShopRouter.ANALITYCS_SHOP / "event"
            }
        }
        val request = GsonRequest(
            Request.Method.POST,
            route,
            body,
            ShopAnalitycsResponse::class.java,
            emptyMap(),
            Response.Listener { response ->
                context.logd("shopAnalitycs = ${response.status} -> $body")
                listener?.invoke(true)
            },
            Response.ErrorListener { error ->
                context.loge("shopAnalitycs.error = ${error.message} -> $body")
                listener?.invoke(false)
            })
        /**
         * Volley can cancel requests by tag, so this groups all analytics sends under one tag.
         */
        request.tag = "Send_Shop_Analitycs"
        mRequestQueue.add(request)
    }

}
