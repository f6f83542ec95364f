/*
 * Holds card data that Gson maps from JSON, each @SerializedName key filling one nullable property
 * that stays null when the key is absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CreditCard2(
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("card_type") var cardType: String? = null,
    @SerializedName("credit_card_expired") var creditCardExpired: Boolean? = null,
    @SerializedName("expiration_month") var expirationMonth: Int? = null,
    @SerializedName("expiration_year") var expirationYear: Int? = null,
    @SerializedName("holder") var holder: String? = null
) {
    override fun toString(): String {
        // Joins every property after a label fetched from StringVault by numeric id; a null
        // property prints as the text null.
        return StringVault.decryptSafe("121579") + Type + StringVault.decryptSafe("121580") + cardType +
                StringVault.decryptSafe("121581") + creditCardExpired + StringVault.decryptSafe("121582") + expirationMonth +
                StringVault.decryptSafe("121583") + expirationYear + StringVault.decryptSafe("121584") + holder + ")"
    }
}
