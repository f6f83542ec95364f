/*
 * Carries one payment's type, amount, instrument ID and method ID, each mapped by Gson to the JSON
 * key named in its SerializedName annotation.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentPayload(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("payment_instrument_id")
    var paymentInstrumentId: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null
) {
    override fun toString(): String {
        // Keys 120341 to 120344 supply the labels placed between values, and any null property
        // appears as the text null.
        return StringVault.lookup("120341") + Type + StringVault.lookup("120342") + amount +
            StringVault.lookup("120343") + paymentInstrumentId + StringVault.lookup("120344") + paymentMethodId + ")"
    }
}
