/*
 * Holds a payment card summary that Gson deserializes by mapping keys like masked_number onto
 * nullable properties, which toString then renders as text.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * The expiry month and year are Ints and the expired flag is a Boolean, and all stay null when
 * their key is absent.
 */
data class CreditCard2(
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
     * Joins labels fetched from the vault with the eight fields in order and ends with a
     * parenthesis; null values print as null.
     */
    override fun toString(): String {
        return "${StringVault.decryptSafe("121898")}$Type${StringVault.decryptSafe("121899")}$cardType${StringVault.decryptSafe("121900")}$creditCardExpired${StringVault.decryptSafe("121901")}$expirationMonth${StringVault.decryptSafe("121902")}$expirationYear${StringVault.decryptSafe("121903")}$holder${StringVault.decryptSafe("121904")}$maskedNumber${StringVault.decryptSafe("121905")}$numberLastDigits)"
    }
}
