/*
 * Carries one shipment's totals, taxes, status and shipping method as read from JSON by Gson, with
 * each property bound to its snake_case key through SerializedName; it has no behaviour of its
 * own.
 */
package mx.syvato.order.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; keys absent
 * from the JSON keep null, or a fresh ShippingMethod for shipping_method.
 */
data class Shipment(
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("adjusted_merchandize_total_tax") var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax") var adjustedShippingTotalTax: Int? = null,
    @SerializedName("gift") var gift: Boolean? = null,
    @SerializedName("merchandize_total_tax") var merchandizeTotalTax: Int? = null,
    @SerializedName("product_sub_total") var productSubTotal: Int? = null,
    @SerializedName("product_total") var productTotal: Int? = null,
    @SerializedName("shipment_id") var shipmentId: String? = null,
    @SerializedName("shipment_total") var shipmentTotal: Int? = null,
    @SerializedName("shipping_method") var shippingMethod: ShippingMethod? = ShippingMethod(),
    @SerializedName("shipping_status") var shippingStatus: String? = null,
    @SerializedName("shipping_total") var shippingTotal: Int? = null,
    @SerializedName("shipping_total_tax") var shippingTotalTax: Int? = null,
    @SerializedName("tax_total") var taxTotal: Int? = null
)
