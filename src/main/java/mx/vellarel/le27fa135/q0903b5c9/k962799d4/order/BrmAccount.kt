/*
 * Wraps one mutable, optional account string and prints it after a StringVault label.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class BrmAccount (
    var cuentabrm : String? = null
)

{

    override fun toString(): String
    {
        return  StringVault.getString("121083") +   cuentabrm +  ")"

    }


}
