/*
 * Pairs an optional colour name with optional hex text, printed between vault-decoded labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class ColorInfo(
    val name: String? = null,
    val hex: String? = null
) {
    override fun toString(): String {
        return "${StringVault.decode("120384")}$name${StringVault.decode("120385")}$hex)"
    }
}
