/*
 * Gson request body that pairs a login block, a fresh MiddlewareLogin by default, with an optional
 * Consulta that defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class RequestServiceTv(
    @SerializedName("Login") val login: MiddlewareLogin = MiddlewareLogin(),
    @SerializedName("Consulta") val consulta: Consulta? = null
)
