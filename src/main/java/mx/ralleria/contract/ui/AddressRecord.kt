/*
 * Immutable address and user-package pair, compared by value through the generated data-class
 * equality and hashing.
 */
package mx.ralleria.contract.ui

data class AddressRecord(
    val address: String,
    val userPackage: String,
)
