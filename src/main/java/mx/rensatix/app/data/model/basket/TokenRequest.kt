package mx.rensatix.app.data.model.basket

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("c_security_code") var cSecurityCode: String? = null,
    @SerializedName("access_token") var accessToken: String? = null
) {
    // Field labels are looked up in the string table.
    override fun toString(): String {
        // Both values are masked; a null field prints as the text "null".
        return StringVault.getString("121577") + (if (cSecurityCode == null) "null" else "***") + StringVault.getString("121578") + (if (accessToken == null) "null" else "***") + ")"
    }
}
