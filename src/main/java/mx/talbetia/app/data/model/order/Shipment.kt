/*
 * Holds one shipment of an order as read from JSON, tying each property to its JSON key through
 * Gson's SerializedName so the Kotlin names can differ from the keys, such as the leading
 * underscore in _type or the c_ prefix on the custom fields.
 */
package mx.talbetia.app.data.model.order

import com.google.gson.annotations.SerializedName
import mx.fennovo.model.Address4
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.PaymentInstrument
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ShippingMethod

/**
 * Every property is a mutable var with a default, so Kotlin also generates a no-argument
 * constructor that Gson can use; a key absent from the JSON then keeps its default, such as 0.0
 * for amounts, null for strings and empty lists for product items and payment instruments.
 */
data class Shipment(

    @SerializedName("_type")var Type: String?=null,

    @SerializedName("adjusted_merchandize_total_tax")var adjustedMerchandizeTotalTax: Double?=0.0,

    @SerializedName("adjusted_shipping_total_tax")var adjustedShippingTotalTax: Double?=0.0,

    @SerializedName("gift")var gift: Boolean?=null,

    @SerializedName("merchandize_total_tax")var merchandizeTotalTax: Double?=0.0,

    @SerializedName("product_sub_total")var productSubTotal: Double?=0.0,

    @SerializedName("product_total")var productTotal: Double?=0.0,

    @SerializedName("shipment_id")var shipmentId: String?=null,

    @SerializedName("shipment_total")var shipmentTotal: Double?=0.0,

    @SerializedName("shipping_address")var shippingAddress: Address4?= Address4(),

    @SerializedName("shipping_method")var shippingMethod: ShippingMethod?= ShippingMethod(),

    @SerializedName("shipping_status")var shippingStatus: String?=null,

    @SerializedName("shipping_total")var shippingTotal: Double?=0.0,

    @SerializedName("shipping_total_tax")var shippingTotalTax: Double?=0.0,

    @SerializedName("tax_total")var taxTotal: Double?=0.0,

    @SerializedName("c_packageSize")var cPackageSize:String?=null,

    @SerializedName("c_serviceCharge") var cServiceCharge:Double?=0.0,

    @SerializedName("c_shippingRates")var cShippingRates:String?=null,

    @SerializedName("c_productItems") var cProductItems: List<ProductLineItem> = emptyList(),

    @SerializedName("c_paymentInstruments") var cPaymentInstruments: ArrayList<PaymentInstrument> = arrayListOf(),

    @SerializedName("c_totalShippingCost") var ctotalShippingCost: Double = 0.0

)
