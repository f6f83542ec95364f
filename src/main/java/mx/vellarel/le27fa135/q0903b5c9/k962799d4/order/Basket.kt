package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName
import mx.talbetia.app.data.model.order.Shipment

/**
 * A basket with its products, shipments, totals and custom attributes.
 */
@Suppress("PropertyName", "VariableNaming")
data class Basket constructor(
        /**
         * The basket resource version.
         * [optional]
         */
        @SerializedName("_v")
        var V: String? = null,
        /**
         * The resource type.
         * [optional]
         */
        @SerializedName("_type")
        var Type: String? = null,
        /**
         * The resource state.
         * [optional]
         */
        @SerializedName("_resource_state")
        var ResourceState: String? = null,
        /**
         * List of API errors
         * [default to empty list]
         */
        @SerializedName("_flash")
        var Flash: ArrayList<ApiError> = arrayListOf(),
        /**
         * The adjusted total tax of the merchandize in the basket.
         * [optional]
         */
        @SerializedName("adjusted_merchandize_total_tax")
        var adjustedMerchandizeTotalTax: Double? = null,
        /**
         * The adjusted total shipping tax.
         * [optional]
         */
        @SerializedName("adjusted_shipping_total_tax")
        var adjustedShippingTotalTax: Double? = null,
        /**
         * Whether this is an agent basket.
         * [optional]
         */
        @SerializedName("agent_basket")
        var agentBasket: Boolean? = null,
        /**
         * The id of the basket.
         * [optional]
         */
        @SerializedName("basket_id")
        var basketId: String? = null,
        /**
         * The billing address for the basket.
         * [optional]
         */
        @SerializedName("billing_address")
        var billingAddress: Address3? = Address3(),
        /**
         * The channel type of the basket.
         * [optional]
         */
        @SerializedName("channel_type")
        var channelType: String? = null,
        /**
         * The date and time the basket was created
         * [optional]
         */
        @SerializedName("creation_date")
        var creationDate: String? = null,
        /**
         * The currency used by the basket.
         * [optional]
         */
        @SerializedName("currency")
        var currency: String? = null,
        /**
         * The customer information for the basket.
         * [optional]
         */
        @SerializedName("customer_info")
        var customerInfo: CustomerInfo? = CustomerInfo(),
        /**
         * The date and time the basket was last changed.
         * [optional]
         */
        @SerializedName("last_modified")
        var lastModified: String? = null,
        /**
         * The total tax of the merchandize in the basket.
         * [optional]
         */
        @SerializedName("merchandize_total_tax")
        var merchandizeTotalTax: Double? = null,
        /**
         * The notes of the basket.
         * [optional]
         */
        @SerializedName("notes")
        var notes: TypedLink? = TypedLink(),
        /**
         * The total amount of the basket.
         * [optional]
         */
        @SerializedName("order_total")
        var orderTotal: Double? = 0.0,

        @SerializedName("c_formatedOrderTotal")
        var c_formatedOrderTotal : String? = null,

        /**
         * The product line items of the basket.
         * [default to empty list]
         */
        @SerializedName("product_items")
        var productItems: ArrayList<ProductLineItem> = arrayListOf(),
        /**
         * The sub total of the products in this basket.
         * [optional]
         */
        @SerializedName("product_sub_total")
        var productSubTotal: Double? = 0.0,
        /**
         * The total of the products in this basket.
         * [optional]
         */
        @SerializedName("product_total")
        var productTotal: Double? = 0.0,

        @SerializedName("c_formatedProductTotal")
        var c_formatedProductTotal : String? = null,
        /**
         * The shipments of the basket.
         * [default to empty list]
         */
        @SerializedName("shipments")
        var shipments: ArrayList<Shipment> = arrayListOf(),
        /**
         * The shipping line items of the basket.
         * [default to empty list]
         */
        @SerializedName("shipping_items")
        var shippingItems: ArrayList<OrderLineItem> = arrayListOf(),
        /**
         * The total shipping costs.
         * [optional]
         */
        @SerializedName("shipping_total")
        var shippingTotal: Double? = 0.0,
        /**
         * The total shipping tax.
         * [optional]
         */
        @SerializedName("shipping_total_tax")
        var shippingTotalTax: Double? = 0.0,
        /**
         * The type of taxation of the basket.
         * [optional]
         */
        @SerializedName("taxation")
        var taxation: String? = null,
        /**
         * The total tax of the basket.
         * [optional]
         */
        @SerializedName("tax_total")
        var taxTotal: Double? = 0.0,

        // Custom attributes

        @SerializedName("c_corporateImgUrl")
        var cCorporateImgUrl: String = "",

        /**
         * The corporate account identifier.
         * [optional]
         */
        @SerializedName("c_currentCorporate")
        var cCurrentCorporate: String? = null,

        @SerializedName("c_currentMultiStoreID")
        var cCurrentMultiStoreID: String? = "",
        /**
         * Is the basket locked.
         * [optional]
         */
        @SerializedName("c_isLock")
        var cIsLock: Boolean? = false,
        /**
         * The lock time.
         * [optional]
         */
        @SerializedName("c_lockTime")
        var cLockTime: String? = null,
        /**
         * The multistore EDD.
         * [optional]
         */
        @SerializedName("c_multiStoreEDD")
        var cMultiStoreEDD: String? = null,
        /**
         * The on-demand EDD.
         * [optional]
         */
        @SerializedName("c_onDemandEDD")
        var cOnDemandEDD: String? = null,
        /**
         * The identifier of the seller.
         * [optional]
         */
        @SerializedName("c_seller_id")
        var cSellerId: String? = null,
        /**
         * The total gross shipping price.
         * [optional]
         */
        @SerializedName("c_ShippingTotalGrossPrice")
        var c_ShippingTotalGrossPrice: String? = null,

        @SerializedName("c_formatedShippingTotalGrossPrice")
        var c_formatedShippingTotalGrossPrice :String? = null,

        @SerializedName("c_savingsTotal")
        var c_savingsTotal : Double? = 0.0,

        @SerializedName("c_formatedSavingsTotal")
        var cFormatedSavingsTotal: String? = "",

        @SerializedName("c_SellerList")
        var cSellerList: ArrayList<CorporateCart>? = arrayListOf(),

        @SerializedName("c_shipmentNote")
        var cShipmentNote: String? = null,

        var totalServiceCharge :String?=null,

        /**
         * Multistore details.
         * [optional]
         */
        @SerializedName("c_multistoreDetails")
        var cMultistoreDetails: Store? = Store(),

        /**
         * The selected EMI.
         * [optional]
         */
        @SerializedName("c_selectedEMI")
        var cSelectedEMI: String? = "",

        /**
         * The total gross service charge price.
         */
        @SerializedName("c_serviceChargeTotalGrossPrice")
        var cServiceChargeTotalGrossPrice: Double = 0.0,
        @SerializedName("c_OnDemandStoreOpenHours")
        var cOnDemandStoreOpenHours: String = "",

        @SerializedName("c_insufficientBalanceMessage")
        var cInsufficientBalanceMessage: String = ""



)
