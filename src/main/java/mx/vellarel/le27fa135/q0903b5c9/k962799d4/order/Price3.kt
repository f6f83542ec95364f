/*
 * Holds a price that Gson maps from JSON by the annotated keys. toString joins the four fields
 * between separator strings fetched from StringVault and closes with a parenthesis.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * The three text fields share one default, the vault string under key 122438, while value starts
 * at zero.
 */
data class Price3(
    @SerializedName("value")
    var value: Double? = 0.0,
    @SerializedName("currency")
    var currency: String? = StringVault.getString("122438"),
    @SerializedName("formatted")
    var formatted: String? = StringVault.getString("122438"),
    @SerializedName("decimalPrice")
    var decimalPrice: String? = StringVault.getString("122438")
) {
    override fun toString(): String {
        return StringVault.getString("122439") +
                "$value${StringVault.getString("122440")}$currency${StringVault.getString(
                    "122441"
                )}$formatted${StringVault.getString("122442")}$decimalPrice)"
    }
}
