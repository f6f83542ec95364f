/*
 * Mutable pair of access id and account, both null by default, with a vault-based text form.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class LoginAccount(
    var idAcess: String? = null,
    var account: String? = null
){
    override fun toString(): String {
        return StringVault.getString("121585") + idAcess + StringVault.getString("121586") + account + ")"
    }
}
