/*
 * Holds one order shipment read from JSON, with Gson matching each snake_case key to a property
 * through its SerializedName. Money fields start at 0.0, the address and shipping method start as
 * newly built empty objects, and the text fields and gift flag start as null. toString builds a
 * readable dump from text looked up in StringVault.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.fennovo.model.Address3
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod

/**
 * Every property is a nullable var, so a JSON null replaces the default with null, and callers
 * must check each total before doing arithmetic with it.
 */
data class OrderShipment(

        @SerializedName("_type")
        var type: String? = null,

        @SerializedName("adjusted_merchandize_total_tax")
        var adjustedMerchandizeTotalTax: Double? = 0.0,

        @SerializedName("adjusted_shipping_total_tax")
        var adjustedShippingTotalTax: Double? = 0.0,

        @SerializedName("gift")
        var gift: Boolean? = null,

        @SerializedName("merchandize_total_tax")
        var merchandizeTotalTax: Double? = 0.0,

        @SerializedName("product_sub_total")
        var productSubTotal: Double? = 0.0,

        @SerializedName("product_total")
        var productTotal: Double? = 0.0,

        @SerializedName("shipment_id")
        var shipmentId: String? = null,

        @SerializedName("shipment_total")
        var shipmentTotal: Double? = 0.0,

        @SerializedName("shipping_address")
        var shippingAddress: Address3? = Address3(),

        @SerializedName("shipping_method")
        var shippingMethod: ShippingMethod? = ShippingMethod(),

        @SerializedName("shipping_status")
        var shippingStatus: String? = null,

        @SerializedName("shipping_total")
        var shippingTotal: Double? = 0.0,

        @SerializedName("shipping_total_tax")
        var shippingTotalTax: Double? = 0.0,

        @SerializedName("tax_total")
        var taxTotal: Double? = 0.0
){
        /**
         * Replaces the data class's generated toString so that the text placed before each field
         * comes from StringVault rather than being written in the code.
         */
        override fun toString(): String {
                // Each key fetches the text placed before one field, in declaration order. Null
                // fields print as null, shippingAddress and shippingMethod print through their own
                // toString, and a closing parenthesis ends the result.
                return StringVault.getString("123113" ) + type +
                        StringVault.getString("123114" ) + adjustedMerchandizeTotalTax +
                        StringVault.getString("123115" ) + adjustedShippingTotalTax +
                        StringVault.getString("123116" ) + gift +
                        StringVault.getString("123117" ) + merchandizeTotalTax +
                        StringVault.getString("123118" ) + productSubTotal +
                        StringVault.getString("123119" ) + productTotal +
                        StringVault.getString("123120" ) + shipmentId +
                        StringVault.getString("123121" ) + shipmentTotal +
                        StringVault.getString("123122" ) + shippingAddress +
                        StringVault.getString("123123" ) + shippingMethod +
                        StringVault.getString("123124" ) + shippingStatus +
                        StringVault.getString("123125" ) + shippingTotal +
                        StringVault.getString("123126" ) + shippingTotalTax +
                        StringVault.getString("123127" ) + taxTotal +
                                (")")
        }
}
