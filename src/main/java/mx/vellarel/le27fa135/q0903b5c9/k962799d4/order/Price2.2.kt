package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Unlike Price3, value is Int and every field defaults to null, so a fractional amount cannot be
 * held here.
 */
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
        return StringVault.getString("120924") +
                "$value${StringVault.getString("120925")}$currency${StringVault.getString(
                    "120926"
                )}$formatted${StringVault.getString("120927")}$decimalPrice)"
    }
}
