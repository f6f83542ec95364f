package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int?, so Gson rejects fractional JSON numbers such as 1.5 with a parse error; the tax
 * rate is a Double?, so a fractional rate such as 0.16 is read. Absent keys stay null.
 */
data class OrderItemTax(

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("adjusted_tax")
    var adjustedTax: Int? = null,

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
    var tax: Int? = null,

    @SerializedName("tax_basis")
    var taxBasis: Int? = null,

    @SerializedName("tax_class_id")
    var taxClassId: String? = null,

    @SerializedName("tax_rate")
    var taxRate: Double? = null

) {
    /**
     * Concatenation turns any null field into the text "null", so every field always appears in
     * the output.
     */
    override fun toString(): String {
        return (StringVault.decode("121087") + Type + StringVault.decode("121088") + adjustedTax + StringVault.decode("121089") + basePrice + StringVault.decode("121090") + itemId + StringVault.decode("121091") + itemText + StringVault.decode("121092") + price + StringVault.decode("121093") + priceAfterItemDiscount + StringVault.decode("121094") + shipmentId + StringVault.decode("121095") + tax + StringVault.decode("121096") + taxBasis + StringVault.decode("121097") + taxClassId + StringVault.decode("121098") + taxRate + ")")
    }
}
