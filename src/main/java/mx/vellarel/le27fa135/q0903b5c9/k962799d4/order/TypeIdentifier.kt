/*
 * Holds a non-null type and a nullable brm_id, both defaulting to StringVault-decoded values.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class TypeIdentifier(
    val type: String = StringVault.decode("121433"),
    val brm_id: String? = StringVault.decode("121434")
)
