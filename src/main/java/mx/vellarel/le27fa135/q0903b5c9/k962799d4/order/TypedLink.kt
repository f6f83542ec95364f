/*
 * Pairs a link with its type tag, bound by Gson to the _type and link JSON keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TypedLink(
    @SerializedName("_type") var type: String? = null,
    @SerializedName("link") var link: String? = null
) {
    /**
     * Null fields print as null.
     */
    override fun toString(): String {
        return "${StringVault.getString("120229")}$type${StringVault.getString("120230")}$link)"
    }
}
