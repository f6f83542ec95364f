/*
 * Holds a payment request whose properties map to JSON keys through Gson's SerializedName
 * annotations, and renders a labelled text form of itself.
 */
package mx.rensatix.app.data.model.basket

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.fennovo.model.CreditCard2

/**
 * Every property is mutable and nullable; amount starts at 0.0 and paymentCard at a new
 * CreditCard2, so a no-argument instance already has both set.
 */
data class PaymentRequest(

    @SerializedName("_type") var type: String? = null,
    @SerializedName("amount") var amount: Double? = 0.0,
    @SerializedName("payment_card") var paymentCard: CreditCard2? = CreditCard2(),
    @SerializedName("payment_instrument_id") var paymentInstrumentId: String? = null,
    @SerializedName("payment_method_id") var paymentMethodId: String? = null
) {
    // Field labels are looked up in the string table.
    override fun toString(): String {
        // Each value is appended as it is: a null prints as null, and paymentCard prints through
        // its own toString.
        return StringVault.getString("121561") + type + StringVault.getString("121562") + amount +
            StringVault.getString("121563") + paymentCard + StringVault.getString("121564") + paymentInstrumentId +
            StringVault.getString("121565") + paymentMethodId + ")"
    }
}
