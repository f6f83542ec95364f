/*
 * Holds a product's color, brand and cgid, mapped by Gson to JSON keys of the same names.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ProductAttributes(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("cgid")
    var cgid: String? = null
) {
    // Field labels are looked up in the string table.
    override fun toString(): String {
        // A null attribute prints as the text null.
        return StringVault.getString("120921") + color + StringVault.getString("120922") + brand +
            StringVault.getString("120923") + cgid + ")"
    }
}
