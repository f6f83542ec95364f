package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * A customer's shopping basket, with its totals, taxes,
 * shipments, shipping items and seller information.
 */
data class Basket(

    @SerializedName("_v")
    var V: String? = null,

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("_resource_state")
    var ResourceState: String? = null,

    @SerializedName("_flash")
    var Flash: ArrayList<ActionResult> = arrayListOf(),

    /**
     * The total tax for the basket after price adjustments, in the basket currency.
     */
    @SerializedName("adjusted_merchandize_total_tax")
    var adjustedMerchandizeTotalTax: Int? = null,

    /**
     * The total tax for the basket shipping after the price adjustment, in the basket currency.
     */
    @SerializedName("adjusted_shipping_total_tax")
    var adjustedShippingTotalTax: Int? = null,

    @SerializedName("agent_basket")
    var agentBasket: Boolean? = null,

    /**
     * The id of the basket
     */
    @SerializedName("basket_id")
    var basketId: String? = null,

    /**
     * The channel type of the related site
     */
    @SerializedName("channel_type")
    var channelType: String? = null,

    /**
     * The creation date of the basket
     */
    @SerializedName("creation_date")
    var creationDate: String? =  null,

    /**
     * Currency code of the basket
     */
    @SerializedName("currency")
    var currency: String? = null,

    /**
     * Customer information associated with the basket
     */
    @SerializedName("customer_info")
    var customerInfo: CustomerInfo? = CustomerInfo(),

    /**
     * The last modification date of the basket
     */
    @SerializedName("last_modified")
    var lastModified: String? = null,

    /**
     * The total tax for the basket, before price adjustments, in the basket currency.
     */
    @SerializedName("merchandize_total_tax")
    var merchandizeTotalTax: Int? = null,

    /**
     * Notes associated with the basket
     */
    @SerializedName("notes")
    var notes: ResourceLink? = ResourceLink(),

    /**
     * The total basket cost.
     */
    @SerializedName("order_total")
    var orderTotal: Int? = null,


    /**
     * The product subtotal of the basket, in the basket currency.
     */
    @SerializedName("product_sub_total")
    var productSubTotal: Int? = null,

    /**
     * The product total of the basket, in the basket currency.
     */
    @SerializedName("product_total")
    var productTotal: Int? = null,

    @SerializedName("shipments")
    var shipments: ArrayList<Shipment> = arrayListOf(),

    @SerializedName("shipping_items")
    var shippingItems: ArrayList<OrderItemTax> = arrayListOf(),

    /**
     * The total shipping cost for the basket.
     */
    @SerializedName("shipping_total")
    var shippingTotal: Int? = null,

    /**
     * The total tax for shipping the basket, before price adjustments, in the basket currency.
     */
    @SerializedName("shipping_total_tax")
    var shippingTotalTax: Int? = null,

    /**
     * Taxation state for the basket
     */
    @SerializedName("taxation")
    var taxation: String? = null,

    /**
     * The total tax for the basket, in the basket currency.
     */
    @SerializedName("tax_total")
    var taxTotal: Int? = null,

    @SerializedName("c_currentCorporate")
    var cCurrentCorporate : String? = null,

    @SerializedName("c_SellerList")
    var cSellerList :  ArrayList<CorporateInfo> = arrayListOf(),

    @SerializedName("c_corporateImgUrl")
    var cCorporateImgUrl: String = StringVault.getString("120933")
)
