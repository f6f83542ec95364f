/*
 * Holds one order record mapped field by field from JSON by Gson, with each property bound to the
 * wire key given in its SerializedName annotation rather than to its Kotlin name. Scalar
 * properties default to null. Nested objects such as the billing address, customer info, notes and
 * the two store-location blocks default to freshly built instances, and shipments defaults to an
 * empty list. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which Gson can use, so keys absent from the JSON keep these defaults.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import com.google.gson.annotations.SerializedName

/**
 * Amounts are typed unevenly. For example, order_total and product_sub_total are String, so Gson
 * turns a JSON number such as 12.5 into the text "12.5". By contrast, merchandize_total_tax,
 * product_total, shipping_total_tax, tax_total and c_products_count are Int, so a fractional value
 * there makes parsing fail with a JsonSyntaxException. As a data class, equality and hashing cover
 * every constructor property, including the nested objects and the shipments list. Since all
 * properties are var, changing one alters the hash of an instance already stored in a hash-based
 * collection.
 */
data class Order2(
    @SerializedName("_v")
    var V: String? = null,

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("_resource_state")
    var ResourceState: String? = null,

    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: String? = null,

    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: String? = null,

    @SerializedName("billing_address")
    var billingAddress: Address2? = Address2(),

    @SerializedName("channel_type")
    var channelType: String? = null,

    @SerializedName("confirmation_status")
    var confirmationStatus: String? = null,

    @SerializedName("created_by")
    var createdBy: String? = null,

    @SerializedName("creation_date")
    var creationDate: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("customer_info")
    var customerInfo: CustomerInfo? = CustomerInfo(),

    @SerializedName("customer_name")
    var customerName: String? = null,

    @SerializedName("export_status")
    var exportStatus: String? = null,

    @SerializedName("external_order_status")
    var externalOrderStatus: String? = null,

    @SerializedName("guest")
    var guest: Boolean? = null,

    @SerializedName("last_modified")
    var lastModified: String? = null,

    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = null,

    @SerializedName("notes")
    var notes: LinkInfo? = LinkInfo(),

    @SerializedName("order_no")
    var orderNo: String? = null,

    @SerializedName("order_token")
    var orderToken: String? = null,

    @SerializedName("order_total")
    var orderTotal: String? = null,

    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @SerializedName("product_sub_total")
    var productSubTotal: String? = null,

    @SerializedName("product_total")
    var productTotal: Int? = null,

    @SerializedName("shipments")
    var shipments: ArrayList<Order> = arrayListOf(),

    @SerializedName("shipping_items")
    var shippingItems: String? = null,

    @SerializedName("shipping_status")
    var shippingStatus: String? = null,

    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,

    @SerializedName("site_id")
    var siteId: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("taxation")
    var taxation: String? = null,

    @SerializedName("tax_total")
    var taxTotal: Int? = null,

    @SerializedName("c_currentCorporate")
    var cCurrentCorporate: String? = null,

    @SerializedName("c_currentMultiStoreID")
    var cCurrentMultiStoreID: String? = null,

    @SerializedName("c_isMiraklOrder")
    var cIsMiraklOrder: Boolean? = null,

    @SerializedName("c_miraklCustomerId")
    var cMiraklCustomerId: String? = null,

    @SerializedName("c_miraklFraudCheckStatus")
    var cMiraklFraudCheckStatus: String? = null,

    @SerializedName("c_miraklOrderCreationResponse")
    var cMiraklOrderCreationResponse: String? = null,

    @SerializedName("c_miraklOrderValidationStatus")
    var cMiraklOrderValidationStatus: String? = null,

    @SerializedName("c_miraklSH02Response")
    var cMiraklSH02Response: String? = null,

    @SerializedName("c_miraklShippingZoneCode")
    var cMiraklShippingZoneCode: String? = null,

    @SerializedName("c_miraklSynchronizationStatus")
    var cMiraklSynchronizationStatus: String? = null,

    @SerializedName("c_multiStoreEDD")
    var cMultiStoreEDD: String? = null,

    @SerializedName("c_seller_id")
    var cSellerId: String? = null,

    @SerializedName("c_storeDeliveryType")
    var cStoreDeliveryType: String? = null,

    @SerializedName("c_savingsTotal")
    var cSavingsTotal: String? = null,

    @SerializedName("c_shipmentNote")
    var cShipmentNote: String? = null,

    @SerializedName("c_products_count")
    var cProductsCount: Int? = null,

    @SerializedName("c_multistoreDetails")
    var cMultistoreDetails: StoreLocation? = StoreLocation(),

    @SerializedName("c_onDemandstoreDetails")
    var cOnDemandstoreDetails: StoreLocation? = StoreLocation()
)
