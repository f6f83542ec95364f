/*
 * Holds one tax line of an order as Gson reads it from the annotated snake_case JSON keys. The
 * amounts arrive as strings and only taxRate is numeric, so any arithmetic on the money fields
 * needs them parsed first.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class OrderLineTax (
	@SerializedName("_type")
	var type : String? = null,
	@SerializedName("adjusted_tax")
	var adjustedTax : String? = null,
	@SerializedName("base_price")
	var basePrice : String? = null,
	@SerializedName("item_id")
	var itemId : String? = null,
	@SerializedName("item_text")
	var itemText : String? = null,
	@SerializedName("price")
	var price : String? = null,
	@SerializedName("price_after_item_discount")
	var priceAfterItemDiscount : String? = null,
	@SerializedName("shipment_id")
	var shipmentId : String? = null,
	@SerializedName("tax")
	var tax : String? = null,
	@SerializedName("tax_basis")
	var taxBasis : String? = null,
	@SerializedName("tax_class_id")
	var taxClassId : String? = null,
	@SerializedName("tax_rate")
	var taxRate : Int? = null
){
	override fun toString(): String {
		// Interleaves twelve StringVault labels, looked up by consecutive keys, with the twelve
		// fields in declaration order, and closes with a literal parenthesis; null values print as
		// null.
		return "${StringVault.getString("122404")}${this.type}${StringVault.getString("122405")}${this.adjustedTax}${StringVault.getString("122406")}${this.basePrice}${StringVault.getString("122407")}${this.itemId}${StringVault.getString("122408")}${this.itemText}${StringVault.getString("122409")}${this.price}${StringVault.getString("122410")}${this.priceAfterItemDiscount}${StringVault.getString("122411")}${this.shipmentId}${StringVault.getString("122412")}${this.tax}${StringVault.getString("122413")}${this.taxBasis}${StringVault.getString("122414")}${this.taxClassId}${StringVault.getString("122415")}${this.taxRate})"
	}
}
