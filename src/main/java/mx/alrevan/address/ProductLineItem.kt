/*
 * Holds one product line item as Gson reads it from JSON, with each property bound to its JSON key
 * through a SerializedName annotation. Every property is nullable and has a default, so an absent
 * key keeps the default, while an explicit JSON null sets the property to null. The only behaviour
 * beyond the generated data-class members is a custom toString that builds a readable dump of
 * every field.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call. Most amounts are Double and default to 0.0, but price, adjustedTax, quantity
 * and the two discounted prices are Int and default to null, so Gson needs whole-number JSON
 * values for those. The generated equals and hashCode cover all these var properties, including
 * the cProductImage list, so changing one changes the hash of an item already stored in a
 * hash-based collection.
 */
data class ProductLineItem(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("adjusted_tax")
    var adjustedTax: Int? = null,
    @SerializedName("base_price")
    var basePrice: Double? = 0.0,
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
    var priceAfterOrderDiscount: Int? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("shipment_id")
    var shipmentId: String? = null,
    @SerializedName("tax")
    var tax: Double? = 0.0,
    @SerializedName("tax_basis")
    var taxBasis: Double? = 0.0,
    @SerializedName("tax_class_id")
    var taxClassId: String? = null,
    @SerializedName(
        "tax_rate"
    )
    var taxRate: Double? = 0.0,
    @SerializedName("c_fromStoreId")
    var cFromStoreId: String? = null,
    @SerializedName("c_isOnDemandStoreItem")
    var cIsOnDemandStoreItem: Boolean? = null,
    @SerializedName("c_miraklChannels")
    var cMiraklChannels: String? = null,
    @SerializedName("c_miraklOperatorProductId")
    var cMiraklOperatorProductId: String? = null,
    @SerializedName("c_miraklShippingTaxes")
    var cMiraklShippingTaxes: String? = null,
    @SerializedName("c_miraklTaxes")
    var cMiraklTaxes: String? = null,
    @SerializedName("c_offerId")
    var cOfferId: String? = null,
    @SerializedName("c_offerListPrice")
    var cOfferListPrice: Double? = 0.0,
    @SerializedName("c_offerSalesPrice")
    var cOfferSalesPrice: Double? = 0.0,
    @SerializedName("c_offerState")
    var cOfferState: String? = null,
    @SerializedName("c_offerStateCode")
    var cOfferStateCode: String? = null,
    @SerializedName("c_shopId")
    var cShopId: String? = null,
    @SerializedName("c_shopName")
    var cShopName: String? = null,
    @SerializedName("c_productImage")
    var cProductImage: ArrayList<MediaImage>? = ArrayList(),
)
{
    // Replaces the data-class toString. Each field's value follows a text fragment fetched from
    // StringVault, whose keys run from 122809 to 122841 in declaration order, and a closing
    // parenthesis ends the result.
    override fun toString(): String {
        // String concatenation writes a null field as "null" and does not throw, so a fresh
        // ProductLineItem() prints null for most fields, 0.0 for the five Double amounts and []
        // for the empty image list. cProductImage is printed through ArrayList.toString, which
        // calls toString on each MediaImage inside the brackets.
        return StringVault.getString("122809") + Type +
                StringVault.getString("122810") + adjustedTax +
                StringVault.getString("122811") + basePrice +
                StringVault.getString("122812") + bonusProductLineItem +
                StringVault.getString("122813") + gift +
                StringVault.getString("122814") + inventoryId +
                StringVault.getString("122815") + itemId +
                StringVault.getString("122816") + itemText +
                StringVault.getString("122817") + price +
                StringVault.getString("122818") + priceAfterItemDiscount +
                StringVault.getString("122819") + priceAfterOrderDiscount +
                StringVault.getString("122820") + productId +
                StringVault.getString("122821") + productName +
                StringVault.getString("122822") + quantity +
                StringVault.getString("122823") + shipmentId +
                StringVault.getString("122824") + tax +
                StringVault.getString("122825") + taxBasis +
                StringVault.getString("122826") + taxClassId +
                StringVault.getString("122827") + taxRate +
                StringVault.getString("122828") + cFromStoreId +
                StringVault.getString("122829") + cIsOnDemandStoreItem +
                StringVault.getString("122830") + cMiraklChannels +
                StringVault.getString("122831") + cMiraklOperatorProductId +
                StringVault.getString("122832") + cMiraklShippingTaxes +
                StringVault.getString("122833") + cMiraklTaxes +
                StringVault.getString("122834") + cOfferId +
                StringVault.getString("122835") + cOfferListPrice +
                StringVault.getString("122836") + cOfferSalesPrice +
                StringVault.getString("122837") + cOfferState +
                StringVault.getString("122838") + cOfferStateCode +
                StringVault.getString("122839") + cShopId +
                StringVault.getString("122840") + cShopName +
                StringVault.getString("122841") + cProductImage +
                ")"
    }

}
