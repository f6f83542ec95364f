/*
 * One accessory entry: nullable TpGrouperFoodItem list and Target, both null when their keys are
 * absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

data class ProxyComplementsResponse2Item(
    @SerializedName("tpGrouper_food")
    val tpGrouperFood: List<TpGrouperFoodItem>? = null,
    @SerializedName("target")
    val target: Target? = null
)
