/*
 * Holds three mutable nullable address-type flags, each false by default, and prints them between
 * vault-decoded labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AddressTypeFlags(
    var other: Boolean? = false,
    var home: Boolean? = false,
    var company: Boolean? = false
){
    override fun toString(): String {
        return "${StringVault.decode("121534")}$other${StringVault.decode("121535")}$home${StringVault.decode("121536")}$company)"
    }
}
