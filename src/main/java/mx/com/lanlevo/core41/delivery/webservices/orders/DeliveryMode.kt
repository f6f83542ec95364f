/*
 * Describes a delivery option by its code, name and description. Gson parses the nested
 * DeliveryCost from the deliveryCost key of the same JSON object.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeliveryMode(
    @Expose @SerializedName("code")
    val code: String,
    @Expose @SerializedName("deliveryCost")
    val deliveryCost: DeliveryCost,
    @Expose @SerializedName("description")
    val description: String,
    @Expose @SerializedName("name")
    val name: String
)
