/*
 * Gson payload tying a person to an account and a phone number.
 */
package mx.fenvomex.client.core.data.callbacks.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * session is sent under the key canalfront and, unless passed in, takes its value from
 * StringVault.
 */
data class AccountLink(
    @SerializedName("canalfront") val session: String = StringVault.getString("117501"),
    @SerializedName("idpersona") val personId: String,
    @SerializedName("account") val cta: String,
    @SerializedName("phone") val phoneNumber: String
)
