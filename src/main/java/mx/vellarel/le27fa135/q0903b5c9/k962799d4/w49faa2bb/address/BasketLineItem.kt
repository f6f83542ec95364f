/*
 * Holds one basket line item as read from JSON, with each property bound to its wire key by a Gson
 * SerializedName annotation. Every constructor parameter is a nullable var with a default, so
 * Kotlin also generates a no-argument constructor, and keys absent from the payload keep their
 * defaults. The class adds nothing to the data-class equals, hashCode and copy. Its only custom
 * member is toString, which builds a text dump from labels kept in StringVault.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.ProductImage

/**
 * Amounts are not typed alike: price, priceAfterItemDiscount and quantity are Int, while
 * basePrice, tax, priceAfterOrderDiscount and the offer and shipping amounts are String. Any sum
 * or comparison across them must convert first, and must handle null, because every field may be
 * null. cProductImage starts as an empty list instead of null, so a payload without that key
 * yields an empty list. The declared type is still nullable, so callers must check it before
 * iterating.
 */
data class BasketLineItem (
    @SerializedName("_type")
	var type: String? = null,
    @SerializedName("adjusted_tax")
	var adjustedTax: String? = null,
    @SerializedName("base_price")
	var basePrice: String? = null,
    @SerializedName("bonus_product_line_item")
	var bonusProductLineItem: Boolean? = null,
    @SerializedName("gift")
	var gift: Boolean? = null,
    @SerializedName("inventory_id")
	var inventoryId: String? = null,
    @SerializedName("item_id")
	var itemId: String? = null,
    @SerializedName("item_text")
	var itemText: String? = null,
    @SerializedName("price")
	var price: Int? = null,
    @SerializedName("price_after_item_discount")
	var priceAfterItemDiscount: Int? = null,
    @SerializedName("price_after_order_discount")
	var priceAfterOrderDiscount: String? = null,
    @SerializedName("product_id")
	var productId: String? = null,
    @SerializedName("product_name")
	var productName: String? = null,
    @SerializedName("quantity")
	var quantity: Int? = null,
    @SerializedName("shipment_id")
	var shipmentId: String? = null,
    @SerializedName("tax")
	var tax: String? = null,
    @SerializedName("tax_basis")
	var taxBasis: String? = null,
    @SerializedName("tax_class_id")
	var taxClassId: String? = null,
    @SerializedName("tax_rate")
	var taxRate: String? = null,
    @SerializedName("c_canOpenIncident")
	var cCanOpenIncident: String? = null,
    @SerializedName("c_fromStoreId")
	var cFromStoreId: String? = null,
    @SerializedName("c_isOnDemandStoreItem")
	var cIsOnDemandStoreItem: Boolean? = null,
    @SerializedName("c_miraklChannels")
	var cMiraklChannels: String? = null,
    @SerializedName("c_miraklEarliestDeliveryDays")
	var cMiraklEarliestDeliveryDays: String? = null,
    @SerializedName("c_miraklLatestDeliveryDays")
	var cMiraklLatestDeliveryDays: String? = null,
    @SerializedName("c_miraklLeadTimeToShip")
	var cMiraklLeadTimeToShip: String? = null,
    @SerializedName("c_miraklLineShippingPrice")
	var cMiraklLineShippingPrice: String? = null,
    @SerializedName("c_miraklOperatorProductId")
	var cMiraklOperatorProductId: String? = null,
    @SerializedName("c_miraklShippingTaxes")
	var cMiraklShippingTaxes: String? = null,
    @SerializedName("c_miraklTaxes")
	var cMiraklTaxes: String? = null,
    @SerializedName("c_offerId")
	var cOfferId: String? = null,
    @SerializedName("c_offerSalesPrice")
	var cOfferSalesPrice: String? = null,
    @SerializedName("c_offerState")
	var cOfferState: String? = null,
    @SerializedName("c_offerStateCode")
	var cOfferStateCode: String? = null,
    @SerializedName("c_orderLineId")
	var cOrderLineId: String? = null,
    @SerializedName("c_productImage")
	var cProductImage: List<ProductImage>? = emptyList(),
    @SerializedName("c_shopId")
	var cShopId: String? = null,
    @SerializedName("c_shopName")
	var cShopName: String? = null
) {
	// Replaces the data-class toString, so the labels shown beside each value come from
	// StringVault rather than from the Kotlin property names.
	override fun toString(): String {
		// Each StringVault key is fetched in turn and followed by one field, in declaration order
		// from type through cShopName, then a literal ")" closes the text. String concatenation
		// renders a null field as the text "null", and cProductImage appears through the list's
		// own toString. A field added to the constructor shows up here only if a key and a field
		// are added to this chain at the matching position.
		return StringVault.getString("121613") + type + StringVault.getString("121614") + adjustedTax + StringVault.getString("121615") + basePrice + StringVault.getString("121616") + bonusProductLineItem + StringVault.getString("121617") + gift+ StringVault.getString("121618") + inventoryId+ StringVault.getString("121619") + itemId+ StringVault.getString("121620") + itemText+ StringVault.getString("121621") + price+ StringVault.getString("121622") + priceAfterItemDiscount+ StringVault.getString("121623") + priceAfterOrderDiscount+ StringVault.getString("121624") + productId+ StringVault.getString("121625") + productName+ StringVault.getString("121626") + quantity+ StringVault.getString("121627") + shipmentId+ StringVault.getString("121628") + tax+ StringVault.getString("121629") + taxBasis+ StringVault.getString("121630") + taxClassId+ StringVault.getString("121631") + taxRate+ StringVault.getString("121632") + cCanOpenIncident+ StringVault.getString("121633") + cFromStoreId+ StringVault.getString("121634") + cIsOnDemandStoreItem+ StringVault.getString("121635") + cMiraklChannels+ StringVault.getString("121636") + cMiraklEarliestDeliveryDays+ StringVault.getString("121637") + cMiraklLatestDeliveryDays+ StringVault.getString("121638") + cMiraklLeadTimeToShip+ StringVault.getString("121639") + cMiraklLineShippingPrice+ StringVault.getString("121640") + cMiraklOperatorProductId+ StringVault.getString("121641") + cMiraklShippingTaxes+ StringVault.getString("121642") + cMiraklTaxes+ StringVault.getString("121643") + cOfferId+ StringVault.getString("121644") + cOfferSalesPrice+ StringVault.getString("121645") + cOfferState+ StringVault.getString("121646") + cOfferStateCode+ StringVault.getString("121647") + cOrderLineId+ StringVault.getString("121648") + cProductImage+ StringVault.getString("121649") + cShopId+ StringVault.getString("121650") + cShopName+ ")"
	}
}
