/*
 * Holds a basket as Gson reads it from or writes it to JSON, with each property bound to its
 * snake_case or c_-prefixed key through @SerializedName. Nested JSON objects and arrays map onto
 * the imported address, customer, line-item, shipment and payment types. Amounts are nullable
 * Doubles and every text value, dates included, stays a nullable String, so no parsing or checking
 * happens here. Every property is a var, so callers can change a basket in place after it is read.
 */
package mx.rensatix.app.data.model.basket

import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ShipmentPayment
import mx.alrevan.address.Address2
import mx.fennovo.model.CustomerInfo
import mx.alrevan.address.InvoiceLineItem
import mx.alrevan.address.LinkItem
import mx.alrevan.address.OrderShipment
import mx.fennovo.model.OrderLineItem

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. Keys missing from the JSON then keep their defaults: 0.0 for each amount, empty
 * lists, fresh Address2, CustomerInfo and LinkItem objects, and null for the rest. An explicit
 * JSON null still replaces a default, so callers must null-check the nullable fields. Being a data
 * class, equals and hashCode compare all fields. The generated copy is shallow, so a copy shares
 * its lists and nested objects with the original, and editing one changes both.
 */
data class Basket(

    @SerializedName("_resource_state")
    var ResourceState: String? = null,
    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Double? = 0.0,
    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: Double? = 0.0,
    @SerializedName("agent_basket")
    var agentBasket: Boolean? = null,
    @SerializedName("basket_id")
    var basketId: String? = null,
    @SerializedName("billing_address")
    var billingAddress: Address2? = Address2(),
    @SerializedName("channel_type")
    var channelType: String? = null,
    @SerializedName("creation_date")
    var creationDate: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("customer_info")
    var customerInfo: CustomerInfo? = CustomerInfo(),
    @SerializedName("last_modified")
    var lastModified: String? = null,
    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Double? = 0.0,
    @SerializedName("notes")
    var notes: LinkItem? = LinkItem(),
    @SerializedName("order_total")
    var orderTotal: Double? = 0.0,
    @SerializedName("payment_instruments")
    var paymentInstruments: ArrayList<PaymentRequest> = arrayListOf(),
    @SerializedName("product_items")
    var productItems: ArrayList<OrderLineItem> = arrayListOf(),
    @SerializedName("product_sub_total")
    var productSubTotal: Double? = 0.0,
    @SerializedName("product_total")
    var productTotal: Double? = 0.0,
    @SerializedName("shipments")
    var shipments: ArrayList<OrderShipment> = arrayListOf(),
    @SerializedName("shipping_items")
    var shippingItems: ArrayList<InvoiceLineItem> = arrayListOf(),
    @SerializedName("shipping_total")
    var shippingTotal: Double? = 0.0,
    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Double? = 0.0,
    @SerializedName("taxation")
    var taxation: String? = null,
    @SerializedName("tax_total")
    var taxTotal: Double? = 0.0,
    @SerializedName("c_currentCorporate")
    var cCurrentCorporate: String? = null,
    @SerializedName("c_currentMultiStoreID")
    var cCurrentMultiStoreID: String? = null,
    @SerializedName("c_isLock")
    var cIsLock: Boolean? = null,
    @SerializedName("c_isMiraklOrder")
    var cIsMiraklOrder: Boolean? = null,
    @SerializedName("c_lockTime")
    var cLockTime: String? = null,
    @SerializedName("c_miraklSH02Response")
    var cMiraklSH02Response: String? = null,
    @SerializedName("c_miraklShippingZoneCode")
    var cMiraklShippingZoneCode: String? = null,
    @SerializedName("c_multiStoreEDD")
    var cMultiStoreEDD: String? = null,
    @SerializedName("c_pickerExpressShipment")
    var cPickerExpressShipment: String? = null,
    @SerializedName("c_seller_id")
    var cSellerId: String? = null,
    @SerializedName("c_storeDeliveryType")
    var cStoreDeliveryType: String? = null,
    @SerializedName("c_shipmentPaymentStatuses")
    var cShipmentPaymentStatuses : ArrayList<ShipmentPayment> = arrayListOf()
)
