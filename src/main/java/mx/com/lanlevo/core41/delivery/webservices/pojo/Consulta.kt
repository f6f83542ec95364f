/*
 * Carries an optional account number, null when unset.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Consulta(
    @SerializedName("numeroCuenta")
    val numeroCuenta: String? = null
)
