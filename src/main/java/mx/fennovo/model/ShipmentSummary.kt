/*
 * Holds one shipment's totals, status, address and delivery method as read from JSON by Gson, with
 * each property bound to the key named in its annotation. Amounts and taxes are whole Int values,
 * and the address and method are nested Address2 and DeliveryOption models. Nothing here computes
 * or cross-checks the totals, so callers get them exactly as supplied.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson keeps the
 * defaults for missing keys: null for plain fields, but a fresh empty Address2 and DeliveryOption
 * for the nested ones. An explicit JSON null still sets them to null.
 */
data class ShipmentSummary(
    @SerializedName("_type") var type: String? = null,
    @SerializedName("adjusted_merchandize_total_tax") var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax") var adjustedShippingTotalTax: Int? = null,
    @SerializedName("gift") var gift: Boolean? = null,
    @SerializedName("merchandize_total_tax") var merchandizeTotalTax: Int? = null,
    @SerializedName("product_sub_total") var productSubTotal: Int? = null,
    @SerializedName("product_total") var productTotal: Int? = null,
    @SerializedName("shipment_id") var shipmentId: String? = null,
    @SerializedName("shipment_total") var shipmentTotal: Int? = null,
    @SerializedName("shipping_address") var shippingAddress: Address2? = Address2(),
    @SerializedName("shipping_method") var shippingMethod: DeliveryOption? = DeliveryOption(),
    @SerializedName("shipping_status") var shippingStatus: String? = null,
    @SerializedName("shipping_total") var shippingTotal: Int? = null,
    @SerializedName("shipping_total_tax") var shippingTotalTax: Int? = null,
    @SerializedName("tax_total") var taxTotal: Int? = null
) {
    /**
     * Interleaves vault strings fetched by fixed keys with all fifteen fields in declaration
     * order, prints the nested objects through their own toString, and ends with a parenthesis.
     */
    override fun toString(): String =
        "${StringVault.getString("122273")}$type${StringVault.getString("122274")}$adjustedMerchandizeTotalTax${StringVault.getString("122275")}$adjustedShippingTotalTax" +
                "${StringVault.getString("122276")}$gift${StringVault.getString("122277")}$merchandizeTotalTax${StringVault.getString("122278")}$productSubTotal${StringVault.getString("122279")}$productTotal" +
                "${StringVault.getString("122280")}$shipmentId${StringVault.getString("122281")}$shipmentTotal${StringVault.getString("122282")}$shippingAddress${StringVault.getString("122283")}$shippingMethod" +
                "${StringVault.getString("122284")}$shippingStatus${StringVault.getString("122285")}$shippingTotal${StringVault.getString("122286")}$shippingTotalTax${StringVault.getString("122287")}$taxTotal)"
}
