/*
 * Models one order line item for JSON mapping through Gson, where each SerializedName string, not
 * the Kotlin property name, sets the JSON key, so properties can be renamed without changing the
 * payload. Monetary and tax values are Doubles, while identifiers, shop and offer fields are
 * Strings. Image and variant entries are held as lists of MediaLink and ProductAttribute.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * Only quantity, cIsOnDemandStoreItem and cAvailableQty are non-nullable, so the others may hold
 * null and need null checks. Available quantity is kept as text with default "0.00" and must be
 * parsed before any arithmetic. Two keys differ from their property names: "_type" maps to Type
 * and "c_masterProductId" maps to masterProductId. Every property is var, and the generated
 * equals, hashCode and copy cover all of them, including the two lists.
 */
data class ProductLineItem(
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("adjusted_tax") var adjustedTax: Double? = 0.0,
    @SerializedName("base_price") var basePrice: Double? = 0.0,
    @SerializedName("bonus_product_line_item") var bonusProductLineItem: Boolean? = null,
    @SerializedName("gift") var gift: Boolean? = null,
    @SerializedName("inventory_id") var inventoryId: String? = null,
    @SerializedName("item_id") var itemId: String? = null,
    @SerializedName("item_text") var itemText: String? = null,
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("price_after_item_discount") var priceAfterItemDiscount: Double? = 0.0,
    @SerializedName("price_after_order_discount") var priceAfterOrderDiscount: Double? = 0.0,
    @SerializedName("product_id") var productId: String? = null,
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("quantity") var quantity:Double = 0.0,
    @SerializedName("shipment_id") var shipmentId: String? = null,
    @SerializedName("tax") var tax: Double? = 0.0,
    @SerializedName("tax_basis") var taxBasis: Double? = 0.0,
    @SerializedName("tax_class_id") var taxClassId: String? = null,
    @SerializedName("tax_rate") var taxRate: Double? = 0.0,
    @SerializedName("c_fromStoreId") var cFromStoreId: String? = null,
    @SerializedName("c_isOnDemandStoreItem") var cIsOnDemandStoreItem: Boolean = false,
    @SerializedName("c_miraklChannels") var cMiraklChannels: String? = null,
    @SerializedName("c_miraklOperatorProductId") var cMiraklOperatorProductId: String? = null,
    @SerializedName("c_miraklShippingTaxes") var cMiraklShippingTaxes: String? = null,
    @SerializedName("c_miraklTaxes") var cMiraklTaxes: String? = null,
    @SerializedName("c_offerId") var cOfferId: String? = null,
    @SerializedName("c_offerListPrice") var cOfferListPrice: Double? = 0.0,
    @SerializedName("c_offerSalesPrice") var cOfferSalesPrice: Double? = 0.0,
    @SerializedName("c_offerState") var cOfferState: String? = null,
    @SerializedName("c_offerStateCode") var cOfferStateCode: String? = null,
    @SerializedName("c_productImage") var cProductImage: ArrayList<MediaLink>? = ArrayList(),
    @SerializedName("c_shopId") var cShopId: String? = null,
    @SerializedName("c_shopName") var cShopName: String? = null,
    @SerializedName("c_availableQty") var cAvailableQty: String = "0.00",
    @SerializedName("c_masterProductId") var masterProductId: String? = null,
    @SerializedName("c_variants") var cVariants: ArrayList<ProductAttribute>? = arrayListOf()
)
