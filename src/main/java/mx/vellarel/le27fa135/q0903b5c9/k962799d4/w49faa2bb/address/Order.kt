/*
 * Holds one order shipment as mapped from JSON by Gson, with each property filled from the key
 * named in its SerializedName annotation and index mapped by its own name. The shipping address,
 * shipping method, product items, payment instruments and order status come from separate model
 * classes. When built through the constructor defaults, these start as fresh empty instances
 * rather than null. toString gives a labelled dump of every property, with its labels looked up at
 * call time.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Address3

/**
 * Every constructor parameter is a mutable var with a default, so an instance can be made with no
 * arguments. index starts at 0 and the scalar fields start at null. The two nested objects, the
 * order status and both lists start as new empty instances. The generated equals, hashCode and
 * copy cover all 32 properties.
 */
data class Order(
    var index: Int? = 0,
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
    var productSubTotal: String? = null,
    @SerializedName("product_total")
    var productTotal: String? = null,
    @SerializedName("shipment_id")
    var shipmentId: String? = null,
    @SerializedName("shipment_no")
    var shipmentNo: String? = null,
    @SerializedName("shipment_total")
    var shipmentTotal: String? = null,
    @SerializedName("shipping_address")
    var shippingAddress: Address3? = Address3(),
    @SerializedName("shipping_method")
    var shippingMethod: ShippingMethod? = ShippingMethod(),
    @SerializedName("shipping_status")
    var shippingStatus: String? = null,
    @SerializedName("shipping_total")
    var shippingTotal: Double? = null,
    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,
    @SerializedName("tax_total")
    var taxTotal: Int? = null,

    @SerializedName("c_canCancel")
    var cCanCancel: Boolean? = null,
    @SerializedName("c_canEvaluate")
    var cCanEvaluate: Boolean? = null,
    @SerializedName("c_hasIncident")
    var cHasIncident: Boolean? = null,
    @SerializedName("c_hasInvoice")
    var cHasInvoice: Boolean? = null,
    @SerializedName("c_miraklOrderId")
    var cMiraklOrderId: String? = null,
    @SerializedName("c_miraklOrderStatus")
    var cMiraklOrderStatus: String? = null,
    @SerializedName("c_miraklShippingLabel")
    var cMiraklShippingLabel: String? = null,
    @SerializedName("c_packageSize")
    var cPackageSize: String? = null,
    @SerializedName("c_serviceCharge")
    var cServiceCharge: String? = null,
    @SerializedName("c_shippingRates")
    var cShippingRates: String? = null,
    @SerializedName("c_shopId")
    var cShopId: String? = null,
    @SerializedName("c_shopName")
    var cShopName: String? = null,

    @SerializedName("c_productItems")
    var cProductItems: ArrayList<BasketLineItem> = ArrayList(),
    @SerializedName("c_paymentInstruments")
    var cPaymentInstruments: ArrayList<PaymentInstrument> = ArrayList(),
    @SerializedName("c_orderStatus")
    var cOrderStatus: TrackingResponse? = TrackingResponse()


) {
    // Replaces only the generated data-class text, so equals, hashCode and copy stay as generated.
    override fun toString(): String {
        // Alternates 32 labels from StringVault.decryptSafe, one for each key from 121762 to
        // 121793, with the 32 properties in declaration order, then ends with a closing
        // parenthesis. Null values print as null, while nested objects and lists print through
        // their own toString. Every call fetches all 32 labels again.
        return StringVault.decryptSafe("121762") + index + StringVault.decryptSafe("121763") + type + StringVault.decryptSafe("121764") + adjustedMerchandizeTotalTax + StringVault.decryptSafe("121765") + adjustedShippingTotalTax + StringVault.decryptSafe("121766") + gift + StringVault.decryptSafe("121767") + merchandizeTotalTax + StringVault.decryptSafe("121768") + productSubTotal + StringVault.decryptSafe("121769") + productTotal + StringVault.decryptSafe("121770") + shipmentId + StringVault.decryptSafe("121771") + shipmentNo + StringVault.decryptSafe("121772") + shipmentTotal + StringVault.decryptSafe("121773") + shippingAddress + StringVault.decryptSafe("121774") + shippingMethod + StringVault.decryptSafe("121775") + shippingStatus + StringVault.decryptSafe("121776") + shippingTotal + StringVault.decryptSafe("121777") + shippingTotalTax + StringVault.decryptSafe("121778") + taxTotal + StringVault.decryptSafe("121779") + cCanCancel + StringVault.decryptSafe("121780") + cCanEvaluate + StringVault.decryptSafe("121781") + cHasIncident + StringVault.decryptSafe("121782") + cHasInvoice + StringVault.decryptSafe("121783") + cMiraklOrderId + StringVault.decryptSafe("121784") + cMiraklOrderStatus + StringVault.decryptSafe("121785") + cMiraklShippingLabel + StringVault.decryptSafe("121786") + cPackageSize + StringVault.decryptSafe("121787") + cServiceCharge + StringVault.decryptSafe("121788") + cShippingRates + StringVault.decryptSafe("121789") + cShopId + StringVault.decryptSafe("121790") + cShopName + StringVault.decryptSafe("121791") + cProductItems + StringVault.decryptSafe("121792") + cPaymentInstruments + StringVault.decryptSafe("121793") + cOrderStatus + ")"
    }
}
