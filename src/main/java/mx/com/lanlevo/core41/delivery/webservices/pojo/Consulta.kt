package mx.com.lanlevo.core41.delivery.webservices.pojo

import zf.c_2

/**
 * numeroCuenta defaults to null, so Consulta() carries no account value.
 */
data class Consulta(
    @c_2("numeroCuenta")
    val numeroCuenta: String? = null
)
