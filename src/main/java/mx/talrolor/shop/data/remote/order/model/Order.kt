package mx.talrolor.shop.data.remote.order.model

import com.google.gson.annotations.SerializedName
import mx.talrolor.shop.data.remote.order.address.Shipment

/**
 * Represents an order object with order details.
 *
 * @param V - Version of the object.
 * @param Type - Type of resource that is returned.
 * @param ResourceState - Current state of the resource.
 * @param adjustedMerchandizeTotalTax - The adjusted order-level merchandize taxes.
 * @param adjustedShippingTotalTax - The adjusted order-level shipping taxes.
 * @param billingAddress - The billing address.
 * @param channelType - The sales channel of the order.
 * @param confirmationStatus - Whether the order is confirmed.
 * @param createdBy - The user who created the order.
 * @param creationDate - Date and time when the order was placed.
 * @param currency - The currency code for the order's prices.
 * @param customerName - The name of the person who placed the order.
 * @param exportStatus - The export status of the order.
 * @param guest - Whether this order was placed by a guest customer.
 * @param lastModified - The date/time when the order was most recently modified.
 * @param merchandizeTotalTax - The order-level merchandize taxes.
 * @param orderNo - The order number.
 * @param orderToken - The order token.
 * @param orderTotal - The total price for the order.
 * @param paymentStatus - The current payment status of the order.
 * @param productSubTotal - The net price of products.
 * @param productTotal - The gross price of products.
 * @param shipments - All shipments of the order.
 * @param shippingStatus - The current shipping status.
 * @param shippingTotal - The total shipping cost for the order.
 * @param shippingTotalTax - The total shipping cost tax for the order.
 * @param siteId - The ID of the site where this object was created.
 * @param status - The status of the order.
 * @param taxation - The taxation type.
 * @param taxTotal - The tax total of all items.
 * @param cCurrentCorporate - The current corporate of this order.
 * @param cCurrentOnDemandStoreID - The current on-demand store of this order.
 * @param cSellerId - The identifier of the seller.
 * @param cProductsCount - The total count of products in this order.
 * @param cOnDemandstoreDetails - Details about the on-demand store.
 * @param cMultistoreDetails - Details about the multi-store.
 */
data class Order (
    @SerializedName(value = "_v") var V:String? =  null,
    @SerializedName(value = "_type") var Type:String? =  null,
    @SerializedName(value = "_resource_state") var ResourceState:String? =  null,
    @SerializedName(value = "adjusted_merchandize_total_tax") var adjustedMerchandizeTotalTax:Double? =  0.0,
    @SerializedName(value = "adjusted_shipping_total_tax") var adjustedShippingTotalTax:Double? =  0.0,
    @SerializedName(value = "billing_address") var billingAddress:ShippingAddress? =  ShippingAddress(),
    @SerializedName(value = "channel_type") var channelType:String? =  null,
    @SerializedName(value = "confirmation_status") var confirmationStatus:String? =  null,
    @SerializedName(value = "created_by") var createdBy:String? =  null,
    @SerializedName(value = "creation_date") var creationDate:String? =  null,
    @SerializedName(value = "currency") var currency:String? =  null,
    @SerializedName(value = "customer_name") var customerName:String? =  null,
    @SerializedName(value = "export_status") var exportStatus:String? =  null,
    @SerializedName(value = "guest") var guest:Boolean? =  null,
    @SerializedName(value = "last_modified") var lastModified:String? =  null,
    @SerializedName(value = "merchandize_total_tax") var merchandizeTotalTax:Double? =  null,
    @SerializedName(value = "order_no") var orderNo:String? =  null,
    @SerializedName(value = "order_token") var orderToken:String? =  null,
    @SerializedName(value = "order_total") var orderTotal:Double? =  0.0,
    @SerializedName(value = "payment_status") var paymentStatus:String? =  null,
    @SerializedName(value = "product_sub_total") var productSubTotal:Double? =  0.0,
    @SerializedName(value = "product_total") var productTotal:Double? =  0.0,
    @SerializedName(value = "shipments") var shipments:ArrayList<Shipment> =  arrayListOf(),
    @SerializedName(value = "shipping_status") var shippingStatus:String? =  null,
    @SerializedName(value = "shipping_total") var shippingTotal:Double? =  0.0,
    @SerializedName(value = "shipping_total_tax") var shippingTotalTax:Double? =  0.0,
    @SerializedName(value = "site_id") var siteId:String? =  null,
    @SerializedName(value = "status") var status:String? =  null,
    @SerializedName(value = "taxation") var taxation:String? =  null,
    @SerializedName(value = "tax_total") var taxTotal:Double? =  null,
    @SerializedName(value = "c_currentCorporate") var cCurrentCorporate:String? =  "",
    @SerializedName(value = "c_currentOnDemandStoreID") var cCurrentOnDemandStoreID:String? =  null,
    @SerializedName(value = "c_seller_id") var cSellerId:String? =  null,
    @SerializedName(value = "c_products_count") var cProductsCount:Int? =  null,
    @SerializedName(value = "c_onDemandstoreDetails") var cOnDemandstoreDetails:StoreLocation? =  null,
    @SerializedName(value = "c_multistoreDetails") var cMultistoreDetails:StoreLocation? =  null,
)
