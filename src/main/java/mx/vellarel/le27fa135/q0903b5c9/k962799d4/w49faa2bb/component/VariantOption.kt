/*
 * Holds one option value with its selection flag and url, which Gson maps from the matching JSON
 * keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class VariantOption(

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("selected")
    var selected: Boolean? = null,

    @SerializedName("url")
    var url: String? = null

) {
    override fun toString(): String {
        // Unlike in ProductVariant, selected defaults to null here, so a missing key prints as
        // null.
        return StringVault.getString("122763") + value +
                StringVault.getString("122764") + selected +
                StringVault.getString("122765") + url +
                ")"
    }
}
