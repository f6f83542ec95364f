/*
 * Bundles a payment's token, amount, method id, card-holder ID and card payload into one mutable
 * record, with string defaults read from StringVault.
 */
package mx.fennovo.model

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault

/**
 * access_token and c_IDCard default to the same vault entry, and each new instance gets its own
 * CardPayload.
 */
@StabilityInferred(parameters = 0)
data class PaymentRequest(
    var access_token:String? = StringVault.getString("123357"),
    var amount:Double = 0.0,
    var payment_method_id:String? = StringVault.getString("123358"),
    var c_IDCard:String? = StringVault.getString("123357"),
    var payment_card:CardPayload? = CardPayload()
){
    override fun toString(): String {
        // payment_card is printed through its own toString, and null fields print as null.
        return StringVault.getString("123359") + access_token + StringVault.getString("123360") + amount + StringVault.getString("123361") + payment_method_id + StringVault.getString(
            "123362"
        ) + c_IDCard + StringVault.getString("123363") + payment_card + ")"
    }
}
