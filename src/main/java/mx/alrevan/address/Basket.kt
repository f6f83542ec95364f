/*
 * Holds a basket record that Gson reads from or writes to JSON, with each @SerializedName key
 * tying one JSON field to one mutable property. Nested values such as the billing address, line
 * items, shipments, notes and delivery window are other model types. toString renders every
 * property in declaration order, each one after a label fetched from StringVault.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.fennovo.model.CustomerInfo

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and JSON keys that are absent keep these defaults. For the input
 * {"basket_id":"b1"}, basketId becomes "b1", orderTotal stays 0.0, merchandizeTotalTax stays null
 * and productItems is an empty list. The tax fields are declared Int? while the money totals are
 * Double?. Because this is a data class, equals, hashCode and copy cover all of these properties.
 */
data class Basket(

    @SerializedName("_v") var V: String? = null,
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("_resource_state") var ResourceState: String? = null,
    @SerializedName("_flash") var Flash: ArrayList<ApiError> = arrayListOf(),
    @SerializedName("adjusted_merchandize_total_tax") var adjustedMerchandizeTotalTax: Int? = null,
    @SerializedName("adjusted_shipping_total_tax") var adjustedShippingTotalTax: Int? = null,
    @SerializedName("agent_basket") var agentBasket: Boolean? = null,
    @SerializedName("basket_id") var basketId: String? = null,
    @SerializedName("billing_address") var billingAddress: Address2? = Address2(),
    @SerializedName("channel_type") var channelType: String? = null,
    @SerializedName("creation_date") var creationDate: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("customer_info") var customerInfo: CustomerInfo? = CustomerInfo(),
    @SerializedName("last_modified") var lastModified: String? = null,
    @SerializedName("merchandize_total_tax") var merchandizeTotalTax: Int? = null,
    @SerializedName("notes") var notes: LinkItem? = LinkItem(),
    @SerializedName("order_total") var orderTotal: Double? = 0.0,
    @SerializedName("product_items") var productItems: ArrayList<ProductLineItem> = arrayListOf(),
    @SerializedName("product_sub_total") var productSubTotal: Double? = 0.0,
    @SerializedName("product_total") var productTotal: Double? = 0.0,
    @SerializedName("shipments") var shipments: ArrayList<OrderShipment> = arrayListOf(),
    @SerializedName("shipping_items") var shippingItems: ArrayList<InvoiceLineItem> = arrayListOf(),
    @SerializedName("shipping_total") var shippingTotal: Double? = 0.0,
    @SerializedName("shipping_total_tax") var shippingTotalTax: Double? = 0.0,
    @SerializedName("taxation") var taxation: String? = null,
    @SerializedName("tax_total") var taxTotal: Int? = null,
    @SerializedName("c_currentCorporate") var cCurrentCorporate: String? = null,
    @SerializedName("c_currentMultiStoreID") var cCurrentMultiStoreID: String? = null,
    @SerializedName("c_currentOnDemandStoreID") var cCurrentOnDemandStoreID: String? = null,
    @SerializedName("c_isLock") var cIsLock: Boolean? = null,
    @SerializedName("c_lockTime") var cLockTime: String? = null,
    @SerializedName("c_seller_id") var cSellerId: String? = null,
    @SerializedName("c_TypeOfShipment") var cTypeOfShipment: String? = null,
    @SerializedName("c_Deliverytime") var cDeliverytime: TimeWindow? = TimeWindow()

){

    // Overrides the data-class toString, so output comes from the chain below rather than the
    // generated Basket(...) form.
    override fun toString(): String {
        // Each piece is a decryptSafe lookup by a fixed key string followed by one property value.
        // There are 34 such pairs, in the order the properties are declared, and the chain ends
        // with ")". Null properties print as "null" through string concatenation, and lists print
        // through their own toString. Nested objects such as billingAddress or cDeliverytime
        // contribute whatever their own toString returns. A new property shows up in this output
        // only if it gets its own key and entry here.
        return StringVault.decryptSafe("123013") + V +
                StringVault.decryptSafe("123014") + Type +
                StringVault.decryptSafe("123015") + ResourceState +
                StringVault.decryptSafe("123016") + Flash +
                StringVault.decryptSafe("123017") + adjustedMerchandizeTotalTax +
                StringVault.decryptSafe("123018") + adjustedShippingTotalTax +
                StringVault.decryptSafe("123019") + agentBasket +
                StringVault.decryptSafe("123020") + basketId +
                StringVault.decryptSafe("123021") + billingAddress +
                StringVault.decryptSafe("123022") + channelType +
                StringVault.decryptSafe("123023") + creationDate +
                StringVault.decryptSafe("123024") + currency +
                StringVault.decryptSafe("123025") + customerInfo +
                StringVault.decryptSafe("123026") + lastModified +
                StringVault.decryptSafe("123027") + merchandizeTotalTax +
                StringVault.decryptSafe("123028") + notes +
                StringVault.decryptSafe("123029") + orderTotal +
                StringVault.decryptSafe("123030") + productItems +
                StringVault.decryptSafe("123031") + productSubTotal +
                StringVault.decryptSafe("123032") + productTotal +
                StringVault.decryptSafe("123033") + shipments +
                StringVault.decryptSafe("123034") + shippingItems +
                StringVault.decryptSafe("123035") + shippingTotal +
                StringVault.decryptSafe("123036") + shippingTotalTax +
                StringVault.decryptSafe("123037") + taxation +
                StringVault.decryptSafe("123038") + taxTotal +
                StringVault.decryptSafe("123039") + cCurrentCorporate +
                StringVault.decryptSafe("123040") + cCurrentMultiStoreID +
                StringVault.decryptSafe("123041") + cCurrentOnDemandStoreID +
                StringVault.decryptSafe("123042") + cIsLock +
                StringVault.decryptSafe("123043") + cLockTime +
                StringVault.decryptSafe("123044") + cSellerId +
                StringVault.decryptSafe("123045") + cTypeOfShipment +
                StringVault.decryptSafe("123046") + cDeliverytime +
                ")"
    }

}
