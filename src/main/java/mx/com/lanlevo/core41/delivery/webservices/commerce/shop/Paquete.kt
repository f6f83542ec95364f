/*
 * Four nullable Double measurements and a nullable esPaquete flag, all null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class Paquete(
    val peso: Double? = null,
    val ancho: Double? = null,
    val largo: Double? = null,
    val alto: Double? = null,
    val esPaquete: Boolean? = null
)
