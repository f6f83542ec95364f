/*
 * Gson-mapped price made of an integer value, a currency, preformatted text and a decimal amount,
 * all nullable and mutable.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * By default value is null, decimalPrice is 0.0, and currency and formatted both start from the
 * same StringVault string.
 */
@StabilityInferred(parameters = 0)
data class Price4(
    @SerializedName("value")
    var value: Int? = null,
    @SerializedName("currency")
    var currency: String? = StringVault.getString("122705"),
    @SerializedName("formatted")
    var formatted: String? = StringVault.getString("122705"),
    @SerializedName("decimalPrice")
    var decimalPrice: Double? = 0.0
) {
    override fun toString(): String {
        // Prints all four fields in declaration order, with nulls as "null".
        return StringVault.getString("122706") + value + StringVault.getString("122707") + currency +
                StringVault.getString("122708") + formatted + StringVault.getString("122709") + decimalPrice + ")"
    }
}
