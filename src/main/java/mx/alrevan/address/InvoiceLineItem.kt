/*
 * Holds one invoice line item as nullable fields filled by Gson and renders it as text. Gson maps
 * each property from the JSON key in its SerializedName annotation, and toString joins the fields
 * with labels fetched from StringVault.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON leave their field null.
 */
data class InvoiceLineItem(

    @field:SerializedName("_type") var Type             : String? = null,
    @field:SerializedName("adjusted_tax") var adjustedTax   : Int?    = null,
    @field:SerializedName("base_price") var basePrice     : Int?    = null,
    @field:SerializedName("item_id") var itemId         : String? = null,
    @field:SerializedName("item_text") var itemText       : String? = null,
    @field:SerializedName("price") var price          : Int?    = null,
    @field:SerializedName("price_after_item_discount") var priceAfterItemDiscount: Int? = null,
    @field:SerializedName("shipment_id") var shipmentId      : String? = null,
    @field:SerializedName("tax") var tax              : Int?    = null,
    @field:SerializedName("tax_basis") var taxBasis         : Int? = null,
    @field:SerializedName("tax_class_id") var taxClassId       : String?    = null,
    @field:SerializedName("tax_rate") var taxRate           : Int?    = null
) {
    override fun toString(): String {
        // Each field follows a StringVault label looked up by key in fixed order, a null field is
        // appended as the text null, and a closing parenthesis ends the result.
        return StringVault.getString("123169") + Type + StringVault.getString("123170") + adjustedTax + StringVault.getString("123171") + basePrice + StringVault.getString("123172") + itemId + StringVault.getString("123173") + itemText + StringVault.getString("123174") + price + StringVault.getString("123175") + priceAfterItemDiscount + StringVault.getString(
            "123176"
        ) + shipmentId + StringVault.getString("123177") + tax + StringVault.getString("123178") + taxBasis + StringVault.getString(
            "123179"
        ) + taxClassId + StringVault.getString("123180") + taxRate + ")"
    }

}
