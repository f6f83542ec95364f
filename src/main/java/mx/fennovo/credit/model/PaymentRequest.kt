/*
 * Bundles a token, account, amount and delivery flag for a payment call; unlike the other models,
 * it declares no SerializedName keys.
 */
package mx.fennovo.credit.model

import app.strings.StringVault

data class PaymentRequest(
    var access_token:String? = null,
    var account:String? = null,
    var amount:Double? = null,
    var isDelibery:Boolean? = false
){

    override fun toString(): String {
        return StringVault.get("122204") + access_token + StringVault.get("122205") + account + StringVault.get("122206") + amount + StringVault.get("122207") + isDelibery + ")"
    }
}
