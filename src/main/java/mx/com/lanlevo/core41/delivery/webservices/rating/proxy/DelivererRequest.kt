/*
 * Carries one deliverer rating in mutable properties that can be set after construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

/**
 * Strings default to empty rather than null, calificacion to 0 and the list to empty.
 */
data class DelivererRequest(
        var driver: String? = "",
        var nombreRepartidor: String? = "",
        var calificacion: Int = 0,
        var comentarios: String? = "",
        var idCuenta: String? = "",
        var idPedido: String? = "",
        var comentariosDefinidos: List<String> = emptyList())
