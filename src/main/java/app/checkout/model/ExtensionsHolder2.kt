/*
 * Holds one nullable RequestMetadata under the name extensions; its toString joins StringVault
 * text, the value and a closing parenthesis.
 */
package app.checkout.model

import app.strings.StringVault

data class ExtensionsHolder2(
    val extensions: RequestMetadata?
) {

    override fun toString(): String {
        return StringVault.get("80315") +
                extensions +
                ")"
    }
}
