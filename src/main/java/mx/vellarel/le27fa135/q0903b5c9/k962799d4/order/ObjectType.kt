/*
 * Holds a single optional type label that Gson fills from the JSON key _type.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ObjectType(
    @SerializedName("_type")
    var Type: String? = null
) {
    override fun toString(): String {
        return StringVault.getString("120903") + Type + ")"
    }
}
