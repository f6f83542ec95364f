/*
 * Holds nullable strings and a list of EvaluacionesItem; the list and each item may be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class DelivererScore(

	val instancia: String? = null,

	val description: String? = null,

	val mensaje: String? = null,

	val version: String? = null,

	val evaluaciones: List<EvaluacionesItem?>? = null
)
