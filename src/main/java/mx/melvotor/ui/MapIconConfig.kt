/*
 * Holds a mutable pair of icon strings, both defaulting to the same StringVault value.
 */
package mx.melvotor.ui

import app.strings.StringVault

data class MapIconConfig(
    var iconOn: String = StringVault.decryptSafe("98189"),
    var iconOff: String = StringVault.decryptSafe("98189"),
)
