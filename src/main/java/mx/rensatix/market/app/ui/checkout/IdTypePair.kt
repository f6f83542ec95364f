/*
 * Mutable pair of an integer id and a type string, compared by value.
 */
package mx.rensatix.market.app.ui.checkout

data class IdTypePair(var id: Int, var type: String)
