/*
 * Immutable country entry holding an integer flag alongside name, code and prefix strings,
 * compared by value.
 */
package mx.ralleria.contract.ui

data class CountryCode(
    val flag: Int,
    val name: String,
    val code: String,
    val prefix: String,
)
