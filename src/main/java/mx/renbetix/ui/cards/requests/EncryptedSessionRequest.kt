package mx.renbetix.ui.cards.requests

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/** Sesión con el cuerpo encriptado */
data class EncryptedSessionRequest(
    @SerializedName("session") val session: String? = StringVault.getString("115489"),
    @SerializedName("encryptBody") val encryptBody: String? = StringVault.getString("115489")
)
