/*
 * Gson maps the JSON key access_token onto this nullable token holder.
 */
package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AccessToken(

    @SerializedName("access_token")
    var accessToken: String? = null

) {
    override fun toString(): String {
        // A null token prints as the text null before the closing parenthesis.
        return (StringVault.decode("120882") + accessToken + ")")
    }
}
