/*
 * Holds card details read from JSON through Gson key mappings, with every field nullable and
 * defaulting to null, so absent keys stay null. Its toString joins label pieces fetched from
 * StringVault with each field value in declaration order, then closes with a parenthesis.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CardInfo (

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("card_type")
    var cardType: String? = null,

    @SerializedName("credit_card_expired")
    var creditCardExpired: Boolean? = null,

    @SerializedName("expiration_month")
    var expirationMonth: Int? = null,

    @SerializedName("expiration_year")
    var expirationYear: Int? = null,

    @SerializedName("holder")
    var holder: String? = null,

    @SerializedName("masked_number")
    var maskedNumber: String? = null,

    @SerializedName("number_last_digits")
    var numberLastDigits: String? = null
) {
    /**
     * A null field prints as the text null, because the safe call yields null and string
     * concatenation appends it. Each call does eight vault lookups.
     */
    override fun toString(): String = StringVault.getString("121976")+
            Type?.toString()+
            StringVault.getString("121977")+
            cardType?.toString()+
            StringVault.getString("121978")+
            creditCardExpired?.toString()+
            StringVault.getString("121979")+
            expirationMonth?.toString()+
            StringVault.getString("121980")+
            expirationYear?.toString()+
            StringVault.getString("121981")+
            holder?.toString()+
            StringVault.getString("121982")+
            maskedNumber?.toString()+
            StringVault.getString("121983")+
            numberLastDigits?.toString()+
            ")"
}
