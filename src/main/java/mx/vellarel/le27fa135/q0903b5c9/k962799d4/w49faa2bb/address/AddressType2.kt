/*
 * Holds three nullable flags, each defaulting to false, and prints them in toString between labels
 * looked up in StringVault.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class AddressType2(
    var other : Boolean? = false,
    var home : Boolean? = false,
    var company : Boolean? = false
){
    override fun toString(): String {
        return StringVault.lookup("122113") + other + StringVault.lookup("122114") + home +
            StringVault.lookup("122115") + company + ")"
    }
}
