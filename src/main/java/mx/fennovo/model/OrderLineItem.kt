/*
 * Models one order line item for Gson, which maps each JSON key, snake_case or "c_"-prefixed, to a
 * nullable Kotlin property through its @SerializedName annotation. Every property defaults to
 * null, so a key absent from the JSON leaves its property null instead of failing. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor. Prices,
 * taxes and quantity are held as plain Int values, and the only custom behavior is the toString
 * override.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all of these properties, and since each is a
 * var, changing one after the object is stored in a hash-based collection changes its hash code.
 */
data class OrderLineItem(

        @SerializedName("_type")
        var Type: String? = null,

        @SerializedName("adjusted_tax")
        var adjustedTax: Int? = null,

        @SerializedName("base_price")
        var basePrice: Int? = null,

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
        var tax: Int? = null,

        @SerializedName("tax_basis")
        var taxBasis: Int? = null,

        @SerializedName("tax_class_id")
        var taxClassId: String? = null,

        @SerializedName("tax_rate")
        var taxRate: Int? = null,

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
        var cOfferListPrice: Int? = null,

        @SerializedName("c_offerSalesPrice")
        var cOfferSalesPrice: Int? = null,

        @SerializedName("c_offerState")
        var cOfferState: String? = null,

        @SerializedName("c_offerStateCode")
        var cOfferStateCode: String? = null,

        @SerializedName("c_shopId")
        var cShopId: String? = null,

        @SerializedName("c_shopName")
        var cShopName: String? = null

) {
    // Replaces the data class's generated toString with text built from labels that StringVault
    // returns for keys 122141 through 122172. One label comes before each property, in declaration
    // order, so adding, removing or reordering a property means adding, removing or reordering the
    // matching key here.
    override fun toString(): String {
        // String concatenation turns a null property into the text "null" rather than throwing,
        // and Int amounts are printed raw with no formatting; only the closing parenthesis is a
        // literal.
        return StringVault.getString("122141")+Type+StringVault.getString("122142")+adjustedTax+StringVault.getString("122143")+basePrice+StringVault.getString("122144")+bonusProductLineItem+StringVault.getString("122145")+gift+StringVault.getString("122146")+inventoryId+StringVault.getString("122147")+itemId+StringVault.getString("122148")+itemText+StringVault.getString("122149")+price+StringVault.getString("122150")+priceAfterItemDiscount+StringVault.getString("122151")+priceAfterOrderDiscount+StringVault.getString("122152")+productId+StringVault.getString("122153")+productName+StringVault.getString("122154")+quantity+StringVault.getString("122155")+shipmentId+StringVault.getString("122156")+tax+StringVault.getString("122157")+taxBasis+StringVault.getString("122158")+taxClassId+StringVault.getString("122159")+taxRate+StringVault.getString("122160")+cFromStoreId+StringVault.getString("122161")+cIsOnDemandStoreItem+StringVault.getString("122162")+cMiraklChannels+StringVault.getString("122163")+cMiraklOperatorProductId+StringVault.getString("122164")+cMiraklShippingTaxes+StringVault.getString("122165")+cMiraklTaxes+StringVault.getString("122166")+cOfferId+StringVault.getString("122167")+cOfferListPrice+StringVault.getString("122168")+cOfferSalesPrice+StringVault.getString("122169")+cOfferState+StringVault.getString("122170")+cOfferStateCode+StringVault.getString("122171")+cShopId+StringVault.getString("122172")+cShopName+")"
    }
}
