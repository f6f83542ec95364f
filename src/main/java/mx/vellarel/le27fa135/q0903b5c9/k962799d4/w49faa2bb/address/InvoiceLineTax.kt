/*
 * Carries one invoice-line tax record that Gson maps from JSON through the SerializedName keys.
 * Prices and tax basis are Int, while tax amounts and rate are Double. Every field is nullable and
 * mutable, so a missing key leaves its field null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class InvoiceLineTax(
    @SerializedName("_type")
    var type: String? = null,
    @SerializedName("adjusted_tax")
    var adjustedTax: Double? = null,
    @SerializedName("base_price")
    var basePrice: Int? = null,
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("item_text")
    var itemText: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("price_after_item_discount")
    var priceAfterItemDiscount: Int? = null,
    @SerializedName("shipment_id")
    var shipmentId: String? = null,
    @SerializedName("tax")
    var tax: Double? = null,
    @SerializedName("tax_basis")
    var taxBasis: Int? = null,
    @SerializedName("tax_class_id")
    var taxClassId: String? = null,
    @SerializedName("tax_rate")
    var taxRate: Double? = null
) {
    override fun toString(): String {
        // Puts all twelve field values in declaration order, each after a label that StringVault
        // looks up by its own numeric key; nulls print as null.
        return "${StringVault.getString("121984")}$type${StringVault.getString("121985")}$adjustedTax${StringVault.getString("121986")}$basePrice${StringVault.getString("121987")}$itemId${StringVault.getString("121988")}$itemText${StringVault.getString("121989")}$price${StringVault.getString("121990")}$priceAfterItemDiscount${StringVault.getString("121991")}$shipmentId${StringVault.getString("121992")}$tax${StringVault.getString("121993")}$taxBasis${StringVault.getString("121994")}$taxClassId${StringVault.getString("121995")}$taxRate)"
    }
}
