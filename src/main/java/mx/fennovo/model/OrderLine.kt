/*
 * Models one order line as Gson maps it from JSON, binding each property to its SerializedName key
 * so Kotlin names can differ from the snake_case wire names. Every field is nullable. Amounts such
 * as price, tax and taxRate are held as Int, and no unit or scale is set here.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves the JSON mapping unchanged as long as its SerializedName value
 * is kept.
 */
data class OrderLine(@SerializedName(value = "_type") var type: String? = null,
        @SerializedName(value = "adjusted_tax") var adjustedTax: Int? = null,
        @SerializedName(value = "base_price") var basePrice: Int? = null,
        @SerializedName(value = "item_id") var itemId: String? = null,
        @SerializedName(value = "item_text") var itemText: String? = null,
        @SerializedName(value = "price") var price: Int? = null,
        @SerializedName(value = "price_after_item_discount") var priceAfterItemDiscount: Int? =
null,
        @SerializedName(value = "shipment_id") var shipmentId: String? = null,
        @SerializedName(value = "tax") var tax: Int? = null,
        @SerializedName(value = "tax_basis") var taxBasis: Int? = null,
        @SerializedName(value = "tax_class_id") var taxClassId: String? = null,
        @SerializedName(value = "tax_rate") var taxRate: Int? = null) {
  override fun toString(): String {
    // Alternates StringVault labels with field values in declaration order and closes with ")".
    // Any null value is printed as "null".
    return StringVault.getString("122448") + type +
            StringVault.getString("122449") + adjustedTax +
            StringVault.getString("122450") + basePrice + StringVault.getString("122451") + itemId +
            StringVault.getString("122452") + itemText + StringVault.getString("122453") + price +
            StringVault.getString("122454") + priceAfterItemDiscount +
            StringVault.getString("122455") + shipmentId +
            StringVault.getString("122456") + tax + StringVault.getString("122457") + taxBasis +
            StringVault.getString("122458") + taxClassId +
            StringVault.getString("122459") + taxRate +
            ")"
  }
}
