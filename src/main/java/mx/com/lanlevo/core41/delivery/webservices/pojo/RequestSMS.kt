package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the two jwt fields are non-null; they keep their declared defaults unless a value is
 * passed.
 */
data class RequestSMS (

    @c_2("obtenerCodigoSMS") val obtenerCodigoSMS: String? = null,
    @c_2("numeroTelefonico") val numeroTelefonico: String? = null,
    @c_2("secdata") val secdata: String? = null,
    @c_2("codigoSMS") val codigoSMS: String? = null,
    @c_2("jwtMiddleware") val jwtMiddleware: String = "YOUR_JWT_TOKEN",
    @c_2("jwt") val jwt: String = "YOUR_JWT_TOKEN"
)
