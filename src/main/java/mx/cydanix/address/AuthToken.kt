/*
 * Carries an access token that Gson reads from the JSON field access_token.
 */
package mx.cydanix.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AuthToken(
    @SerializedName("access_token") var accessToken: String? = null
) {
    override fun toString(): String = StringVault.decode("121208") + accessToken + ")"
}
