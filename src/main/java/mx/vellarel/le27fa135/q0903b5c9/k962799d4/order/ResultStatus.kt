/*
 * Holds an optional result code and its description, and toString prints both between
 * vault-decoded labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ResultStatus(
    val result: String? = null,
    val resultDescription: String? = null
) {
    override fun toString(): String {
        return "${StringVault.decode("120867")}$result${StringVault.decode("120868")}$resultDescription)"
    }
}
