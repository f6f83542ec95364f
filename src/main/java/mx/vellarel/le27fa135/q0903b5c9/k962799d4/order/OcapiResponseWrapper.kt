/*
 * Wraps one required AuthSession and prints it after a vault-decoded label.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class OcapiResponseWrapper(
    val ocapiResponse: AuthSession
) {
    override fun toString(): String {
        return "${StringVault.decode("121422")}$ocapiResponse)"
    }
}
