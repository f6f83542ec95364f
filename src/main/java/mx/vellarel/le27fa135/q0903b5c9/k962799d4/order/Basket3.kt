/*
 * Holds one basket as Gson reads it from JSON: each @SerializedName key maps a wire field,
 * including the underscore-prefixed and c_-prefixed ones, onto a mutable Kotlin property. Every
 * constructor parameter has a default, so Kotlin also gives the class a no-argument constructor.
 * Gson can therefore build an instance with the defaults in place and then overwrite only the keys
 * present in the JSON. The one custom method, toString, reads every property but changes none.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.talbetia.app.data.model.order.Shipment

/**
 * Nested objects (billingAddress, customerInfo, notes) start as fresh empty instances, and the
 * lists start empty rather than null, so a key missing from the JSON leaves a usable value. Tax
 * and shipping amounts are typed Int, while orderTotal, productSubTotal and productTotal are
 * Double, with the two product totals starting at 0.0. Because the class is a data class, the
 * generated equals, hashCode and copy cover all 33 properties. Since every property is a var,
 * changing one after the object is stored in a hash-based collection changes its hash code.
 */
data class Basket3(
    @SerializedName("_v")
    var V: String? = null,

    @SerializedName("_type")
    var type: String? = null,

    @SerializedName("_resource_state")
    var resourceState: String? = null,

    @SerializedName("_flash")
    var flash: ArrayList<ApiError?> = ArrayList(),

    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,

    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: Int? = null,

    @SerializedName("agent_basket")
    var agentBasket: Boolean? = null,

    @SerializedName("basket_id")
    var basketId: String? = null,

    @SerializedName("billing_address")
    var billingAddress: Address3? = Address3(),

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
    var merchandizeTotalTax: Int? = null,

    @SerializedName("notes")
    var notes: TypedLink? = TypedLink(),

    @SerializedName("order_total")
    var orderTotal: Double? = null,

    @SerializedName("product_sub_total")
    var productSubTotal: Double? = 0.0,

    @SerializedName("product_total")
    var productTotal: Double? = 0.0,

    @SerializedName("shipments")
    var shipments: ArrayList<Shipment?> = ArrayList(),

    @SerializedName("shipping_items")
    var shippingItems: ArrayList<OrderLineItem?> = ArrayList(),

    @SerializedName("shipping_total")
    var shippingTotal: Int? = null,

    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,

    @SerializedName("taxation")
    var taxation: String? = null,

    @SerializedName("tax_total")
    var taxTotal: Int? = null,

    @SerializedName("c_corporateImgUrl")
    var cCorporateImgUrl: String? = null,

    @SerializedName("c_currentCorporate")
    var cCurrentCorporate: String? = null,

    @SerializedName("c_currentMultiStoreID")
    var cCurrentMultiStoreID: String? = "",

    @SerializedName("c_isLock")
    var cIsLock: Boolean? = null,

    @SerializedName("c_lockTime")
    var cLockTime: String? = null,

    @SerializedName("c_multiStoreEDD")
    var cMultiStoreEDD: String? = null,

    @SerializedName("c_seller_id")
    var cSellerId: String? = null,

    @SerializedName("c_SellerList")
    var cSellerList: ArrayList<CorporateCart?>? = ArrayList(),


    ) {

    // Replaces the data-class toString so that each field label comes from StringVault by numeric
    // key instead of being written in the source.
    override fun toString(): String {
        // Keys 120697 through 120729 give 33 lookups, one label placed before each of the 33
        // properties in constructor order, and a literal ")" closes the text. Nested objects and
        // lists print through their own toString, and a null property prints as "null". Every call
        // repeats all 33 lookups.
        return StringVault.getString("120697") + V + StringVault.getString("120698") + type + StringVault.getString("120699") + resourceState +
                StringVault.getString("120700") + flash + StringVault.getString("120701") + adjustedMerchandizeTotalTax +
                StringVault.getString("120702") + adjustedShippingTotalTax + StringVault.getString("120703") + agentBasket + StringVault.getString("120704") + basketId +
                StringVault.getString("120705") + billingAddress + StringVault.getString("120706") + channelType + StringVault.getString("120707") + creationDate +
                StringVault.getString("120708") + currency + StringVault.getString("120709") + customerInfo + StringVault.getString("120710") + lastModified +
                StringVault.getString("120711") + merchandizeTotalTax + StringVault.getString("120712") + notes + StringVault.getString("120713") + orderTotal + StringVault.getString("120714") + productSubTotal +
                StringVault.getString("120715") + productTotal + StringVault.getString("120716") + shipments + StringVault.getString("120717") + shippingItems + StringVault.getString("120718") + shippingTotal + StringVault.getString("120719") +
                shippingTotalTax + StringVault.getString("120720") + taxation + StringVault.getString("120721") + taxTotal + StringVault.getString("120722") + cCorporateImgUrl + StringVault.getString("120723") + cCurrentCorporate +
                StringVault.getString("120724") + cCurrentMultiStoreID + StringVault.getString("120725") + cIsLock + StringVault.getString("120726") + cLockTime + StringVault.getString("120727") +
                cMultiStoreEDD + StringVault.getString("120728") + cSellerId + StringVault.getString("120729") + cSellerList + ")"
    }

}
