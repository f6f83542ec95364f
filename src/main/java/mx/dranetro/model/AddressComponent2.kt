/*
 * Holds an address part's types, short name and long name, each nullable and defaulting to null.
 */
package mx.dranetro.model

import app.strings.StringVault

data class AddressComponent2(
    val types: List<String>? = null,
    val shortName: String? = null,
    val longName: String? = null
) {
    /**
     * String concatenation prints any null field as the text null.
     */
    override fun toString(): String =
        StringVault.decode("121387") + types + StringVault.decode("121388") + shortName +
            StringVault.decode("121389") + longName + ")"
}
