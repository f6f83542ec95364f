/*
 * Immutable value holding a name and two surnames, with generated equality, hashing and copy.
 */
package mx.com.lanlevo.core41.cash.model

import app.strings.StringVault

data class Name(val name: String,
                val paternalSurname: String,
                val maternalSurname: String) {
    override fun toString(): String {
        // Text fragments fetched from StringVault by key sit between the field values.
        return StringVault.decryptSafe("100450") + name + StringVault.decryptSafe("100451") + paternalSurname + StringVault.decryptSafe("100452") + maternalSurname + ")"
    }
}
