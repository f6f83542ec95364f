/*
 * Models one order line item exchanged as JSON through Gson, with each property bound by its
 * SerializedName annotation to a snake_case key, or to _type for the type tag. Every property is a
 * nullable var, so a key missing from the JSON leaves it null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class OrderLineItem(
    @SerializedName("_type") var type: String? = null,
    @SerializedName("adjusted_tax") var adjustedTax: Int? = null,
    @SerializedName("base_price") var basePrice: Int? = null,
    @SerializedName("item_id") var itemId: String? = null,
    @SerializedName("item_text") var itemText: String? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("price_after_item_discount") var priceAfterItemDiscount: Int? = null,
    @SerializedName("shipment_id") var shipmentId: String? = null,
    @SerializedName("tax") var tax: Int? = null,
    @SerializedName("tax_basis") var taxBasis: Int? = null,
    @SerializedName("tax_class_id") var taxClassId: String? = null,
    @SerializedName("tax_rate") var taxRate: Int? = null,
) {
    /**
     * Builds the text by placing a StringVault string, looked up by numeric key, before each
     * property in declaration order and closing with a parenthesis; a null property shows as null.
     */
    override fun toString(): String {
        return "${StringVault.getString("121148")}$type${StringVault.getString("121149")}$adjustedTax${StringVault.getString("121150")}$basePrice${StringVault.getString("121151")}$itemId${StringVault.getString("121152")}$itemText${StringVault.getString("121153")}$price${StringVault.getString("121154")}$priceAfterItemDiscount${StringVault.getString("121155")}$shipmentId${StringVault.getString("121156")}$tax${StringVault.getString("121157")}$taxBasis${StringVault.getString("121158")}$taxClassId${StringVault.getString("121159")}$taxRate)"
    }
}
