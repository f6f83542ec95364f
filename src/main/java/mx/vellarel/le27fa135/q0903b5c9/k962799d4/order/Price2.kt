/*
 * Describes a price as a numeric value plus currency, formatted and decimal text, each bound by
 * Gson to its SerializedName key.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and fields absent from
 * the JSON keep these defaults when Gson uses it.
 */
data class Price2(
    @SerializedName("value")
    var value: Double? = 0.0,
    @SerializedName("currency")
    var currency: String? = StringVault.lookup("120250"),
    @SerializedName("formatted")
    var formatted: String? = StringVault.lookup("120250"),
    @SerializedName("decimalPrice")
    var decimalPrice: String? = StringVault.lookup("120250")
) {
    override fun toString(): String {
        return StringVault.lookup("120251") + value + StringVault.lookup("120252") + currency +
            StringVault.lookup("120253") + formatted + StringVault.lookup("120254") + decimalPrice + ")"
    }
}
