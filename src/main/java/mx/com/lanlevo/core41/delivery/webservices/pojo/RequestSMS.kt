/*
 * Gson request body for the SMS-code calls; each property is written under the key named in its
 * SerializedName annotation.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null except the two JWT strings, which have fixed defaults.
 */
data class RequestSMS (

    @SerializedName("obtenerCodigoSMS") val obtenerCodigoSMS: String? = null,
    @SerializedName("numeroTelefonico") val numeroTelefonico: String? = null,
    @SerializedName("secdata") val secdata: String? = null,
    @SerializedName("codigoSMS") val codigoSMS: String? = null,
    @SerializedName("jwtMiddleware") val jwtMiddleware: String = "YOUR_JWT_TOKEN",
    @SerializedName("jwt") val jwt: String = "YOUR_JWT_TOKEN"
)
