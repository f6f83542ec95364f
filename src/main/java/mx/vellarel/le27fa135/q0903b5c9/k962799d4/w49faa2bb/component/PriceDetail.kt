/*
 * Holds the same four price fields as Price2, filled by Gson from the value, currency, formatted
 * and decimalPrice keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PriceDetail(
    @SerializedName("value")
    var value: Int? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("formatted")
    var formatted: String? = null,
    @SerializedName("decimalPrice")
    var decimalPrice: String? = null
) {
    override fun toString(): String {
        // Labels come from StringVault keys separate from Price2's, so either class's text can
        // change alone. Null fields print as null.
        return StringVault.getString("123049") + value + StringVault.getString("123050") + currency + StringVault.getString("123051") + formatted + StringVault.getString("123052") + decimalPrice + ")"
    }
}
