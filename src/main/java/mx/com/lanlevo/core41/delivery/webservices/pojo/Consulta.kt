package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * numeroCuenta defaults to null, so Consulta() carries no account value.
 */
data class Consulta(
    @c_2("numeroCuenta")
    val numeroCuenta: String? = null
)
