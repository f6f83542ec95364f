/*
 * Holds one order as read from or written to JSON with Gson, where each @SerializedName gives the
 * exact JSON key, including underscore-prefixed metadata keys and c_-prefixed custom keys. Nested
 * objects reuse other model types (address, customer info, payment, line items, shipments), so the
 * whole tree is built in one parse. Every property is a mutable var with a default, so callers can
 * fill or change fields after construction.
 */
package mx.fennovo.model

import com.google.gson.annotations.SerializedName
import mx.alrevan.address.ApiError
import mx.alrevan.address.LinkItem

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and Gson uses it, so a key absent from the JSON keeps its default: an empty list, a fresh
 * BillingAddress, CustomerInfo2 or LinkItem, or null. The money fields differ in type: merchandize
 * tax, product subtotal and product total are Int?, while order, shipping and tax totals are
 * String?, so renaming or retyping one changes how its JSON value must look. Being a data class,
 * equals, hashCode and copy cover all fields, and copy shares the same list instances.
 */
data class Order(

    @SerializedName("_v")
    var V: String? = null,

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("_resource_state")
    var ResourceState: String? = null,

    @SerializedName("_flash")
    var Flash: ArrayList<ApiError> = arrayListOf(),

    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,

    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: String? = null,

    @SerializedName("agent_basket")
    var agentBasket: Boolean? = null,

    @SerializedName("basket_id")
    var basketId: String? = null,

    @SerializedName("billing_address")
    var billingAddress: BillingAddress? = BillingAddress(),

    @SerializedName("channel_type")
    var channelType: String? = null,

    @SerializedName("creation_date")
    var creationDate: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("customer_info")
    var customerInfo: CustomerInfo2? = CustomerInfo2(),

    @SerializedName("last_modified")
    var lastModified: String? = null,

    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = null,

    @SerializedName("notes")
    var notes: LinkItem? = LinkItem(),

    @SerializedName("order_total")
    var orderTotal: String? = null,

    @SerializedName("payment_instruments")
    var paymentInstruments: ArrayList<PaymentRequest3> = arrayListOf(),

    @SerializedName("product_items")
    var productItems: ArrayList<OrderLineItem> = arrayListOf(),

    @SerializedName("product_sub_total")
    var productSubTotal: Int? = null,

    @SerializedName("product_total")
    var productTotal: Int? = null,

    @SerializedName("shipments")
    var shipments: ArrayList<ShipmentSummary> = arrayListOf(),

    @SerializedName("shipping_items")
    var shippingItems: ArrayList<OrderLine> = arrayListOf(),

    @SerializedName("shipping_total")
    var shippingTotal: String? = null,

    @SerializedName("shipping_total_tax")
    var shippingTotalTax: String? = null,

    @SerializedName("taxation")
    var taxation: String? = null,

    @SerializedName("tax_total")
    var taxTotal: String? = null,

    @SerializedName("c_currentCorporate")
    var cCurrentCorporate: String? = null,

    @SerializedName("c_currentMultiStoreID")
    var cCurrentMultiStoreID: String? = null,

    @SerializedName("c_currentOnDemandStoreID")
    var cCurrentOnDemandStoreID: String? = null,

    @SerializedName("c_isLock")
    var cIsLock: Boolean? = null,

    @SerializedName("c_isMiraklOrder")
    var cIsMiraklOrder: Boolean? = null,

    @SerializedName("c_lockTime")
    var cLockTime: String? = null,

    @SerializedName("c_seller_id")
    var cSellerId: String? = null,

    @SerializedName("c_incomplete")
    var cIncomplete: Boolean? = null
)
