/*
 * Holds one shipment of an order as read from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName. Every property is mutable and nullable, so a response
 * that lacks a key leaves that property at its default. Besides the generated data-class members,
 * the class adds only a toString that builds a readable dump from decoded labels.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. shippingAddress
 * and shippingMethod start as fresh empty objects rather than null, so reading them after
 * construction gives an instance unless something sets them to null. The totals are typed Int or
 * String per key, as declared here.
 */
data class OrderShipment(
    @SerializedName("_type")
    var type: String? = null,
    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: String? = null,
    @SerializedName("gift")
    var gift: Boolean? = null,
    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = null,
    @SerializedName("product_sub_total")
    var productSubTotal: Int? = null,
    @SerializedName("product_total")
    var productTotal: Int? = null,
    @SerializedName("shipment_id")
    var shipmentId: String? = null,
    @SerializedName("shipment_total")
    var shipmentTotal: Int? = null,
    @SerializedName("shipping_address")
    var shippingAddress: Address4? = Address4(),
    @SerializedName("shipping_method")
    var shippingMethod: ShippingMethod? = ShippingMethod(),
    @SerializedName("shipping_status")
    var shippingStatus: String? = null,
    @SerializedName("shipping_total")
    var shippingTotal: String? = null,
    @SerializedName("shipping_total_tax")
    var shippingTotalTax: String? = null,
    @SerializedName("tax_total")
    var taxTotal: String? = null,
    @SerializedName("c_serviceCharge")
    var cServiceCharge: Int? = null
) {
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Sixteen label and value pairs follow the declaration order. A null value prints as the
        // text null, and the nested address and method print through their own toString. The
        // closing parenthesis is the only literal text.
        return StringVault.decryptSafe("122231") + type + StringVault.decryptSafe("122232") + adjustedMerchandizeTotalTax +
            StringVault.decryptSafe("122233") + adjustedShippingTotalTax + StringVault.decryptSafe("122234") + gift +
            StringVault.decryptSafe("122235") + merchandizeTotalTax + StringVault.decryptSafe("122236") + productSubTotal +
            StringVault.decryptSafe("122237") + productTotal + StringVault.decryptSafe("122238") + shipmentId +
            StringVault.decryptSafe("122239") + shipmentTotal + StringVault.decryptSafe("122240") + shippingAddress +
            StringVault.decryptSafe("122241") + shippingMethod + StringVault.decryptSafe("122242") + shippingStatus +
            StringVault.decryptSafe("122243") + shippingTotal + StringVault.decryptSafe("122244") + shippingTotalTax +
            StringVault.decryptSafe("122245") + taxTotal + StringVault.decryptSafe("122246") + cServiceCharge + ")"
    }
}
