/*
 * Immutable record of address, user package and account strings, with data-class equality, hashing
 * and copy.
 */
package mx.ralleria.contract.ui

data class AddressAccount(
    val address: String,
    val userPackage: String,
    val acconunt: String,
)
