/*
 * Holds the "access_token" value that Gson reads from JSON, which stays null when the key is
 * absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.cart.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AccessToken(

    @SerializedName("access_token")
    var accessToken: String? = null,

) {
    /**
     * Prints the token between a StringVault.decryptSafe string and ")".
     */
    override fun toString() = StringVault.decryptSafe("121410") +
            accessToken +
            ")"
}
