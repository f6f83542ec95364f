/*
 * Holds one payment entry mapped to JSON through Gson, pairing an amount and identifiers with a
 * nested CreditCard2, and renders the entry as text.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("_type")
    var type: String? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("payment_card")
    var paymentCard: CreditCard2? = CreditCard2(),
    @SerializedName("payment_instrument_id")
    var paymentInstrumentId: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,
) {
    override fun toString(): String {
        // Puts a StringVault label before each field; paymentCard adds its own toString text, and
        // a null field prints as null.
        return StringVault.get("122008") + type + StringVault.get("122009") + amount +
            StringVault.get("122010") + paymentCard + StringVault.get("122011") + paymentInstrumentId +
            StringVault.get("122012") + paymentMethodId + ")"
    }
}
