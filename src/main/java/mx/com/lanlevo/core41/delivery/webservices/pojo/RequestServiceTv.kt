package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * login is non-null and defaults to a new MiddlewareLogin per instance; consulta may be null.
 */
data class RequestServiceTv(
    @c_2("Login") val login: MiddlewareLogin = MiddlewareLogin(),
    @c_2("Consulta") val consulta: Consulta? = null
)
