/*
 * Carries a Gson-mapped price: an integer value, a currency, and two text renderings, formatted
 * and decimalPrice. toString prints them with StringVault labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Price2(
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
        // Any field the JSON leaves out stays at its null default and prints as the literal text
        // null.
        return StringVault.getString("122394") + value + StringVault.getString("122395") + currency + StringVault.getString("122396") + formatted + StringVault.getString("122397") + decimalPrice + ")"
    }
}
