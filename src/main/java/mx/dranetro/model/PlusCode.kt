/*
 * Holds nullable compound and global plus codes, and toString labels each one with decoded text.
 */
package mx.dranetro.model

import app.strings.StringVault

data class PlusCode(
    val compoundCode: String? = null,
    val globalCode: String? = null
) {
    override fun toString(): String =
        StringVault.decode("121444") + compoundCode + StringVault.decode("121445") + globalCode + ")"
}
