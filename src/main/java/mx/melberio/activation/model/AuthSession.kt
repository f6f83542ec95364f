/*
 * Holds the tokens and customer fields of a session, which Gson maps from snake_case JSON keys
 * through SerializedName; every field is nullable and mutable, and each defaults to null.
 */
package mx.melberio.activation.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Sesion de autenticacion.
 */
data class AuthSession(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_email") var customerEmail: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("c_brmId") var cBrmId: String? = null,
    @SerializedName("c_basketId") var cBasketId: String? = null
) {
    /**
     * Puts a label decoded by StringVault before each field and ends with a closing parenthesis;
     * Kotlin string concatenation writes a null field as the text null.
     */
    override fun toString(): String =
        StringVault.decode("94731") +
        accessToken +
        StringVault.decode("94732") +
        refreshToken +
        StringVault.decode("94733") +
        customerId +
        StringVault.decode("94734") +
        customerEmail +
        StringVault.decode("94735") +
        customerName +
        StringVault.decode("94736") +
        cBrmId +
        StringVault.decode("94737") +
        cBasketId +
        ")"
}
