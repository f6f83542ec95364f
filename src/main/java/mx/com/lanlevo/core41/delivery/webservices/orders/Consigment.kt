/*
 * Models one consignment: its code, a status with a display form, a nested shipping address and
 * its entries.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Consigment(
    @Expose @SerializedName("code")
    val code: String,
    @Expose @SerializedName("entries")
    val entries: List<Any>,
    @Expose @SerializedName("shippingAddress")
    val shippingAddress: TPDeliveryAddress,
    @Expose @SerializedName("status")
    val status: String,
    @Expose @SerializedName("statusDisplay")
    val statusDisplay: String
)
