/*
 * Immutable delivery evaluation record; every field is nullable and defaults to null, so absent
 * values stay null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class EvaluacionesItem(
	val calificacion: Double? = null,
	val comentariosDefinidos: String? = null,
	val driver: String? = null,
	val idCuenta: String? = null,
	val idPedido: String? = null,
	val nombreRepartidor: String? = null,
	val comentarios: String? = null
)
