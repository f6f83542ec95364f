/*
 * Payment request whose fields Gson maps to the JSON keys named in each SerializedName annotation.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except paymentCard, which starts as a new CardInfo.
 */
data class PaymentRequest3 (
    @SerializedName("_type")
    var Type : String? = null,
    @SerializedName("amount")
    var amount : Int? = null,
    @SerializedName("payment_card")
    var paymentCard: CardInfo? = CardInfo(),
    @SerializedName("payment_instrument_id")
    var paymentInstrumentId : String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId : String? = null)
{
        override fun toString(): String {
                // Joins each field after a label looked up by key in StringVault, so null fields
                // print as null.
                return StringVault.getString("122016") + Type + StringVault.getString("122017") + amount + StringVault.getString("122018") + paymentCard + StringVault.getString("122019") + paymentInstrumentId + StringVault.getString("122020") + paymentMethodId + ")"
        }
}
