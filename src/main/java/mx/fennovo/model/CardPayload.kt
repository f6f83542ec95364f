/*
 * Holds card entry fields. Four string fields default to one shared vault entry and both expiry
 * numbers default to null. Its toString follows CardInfo's pattern with its own vault keys.
 */
package mx.fennovo.model

import app.strings.StringVault

data class CardPayload (
    var number:String? = StringVault.getString("121996"),
    var security_code:String? = StringVault.getString("121996"),
    var holder:String? = StringVault.getString("121996"),
    var card_type:String? = StringVault.getString("121996"),
    var expiration_month: Int? = null,
    var expiration_year: Int? = null
) {
    override fun toString(): String = StringVault.getString("121997") +
            number?.toString() +
            StringVault.getString("121998") +
            security_code?.toString() +
            StringVault.getString("121999") +
            holder?.toString() +
            StringVault.getString("122000") +
            card_type?.toString() +
            StringVault.getString("122001") +
            expiration_month?.toString() +
            StringVault.getString("122002") +
            expiration_year?.toString() +
            ")"
}
