/*
 * Describes one error by a name, a cause name and a resolution, each of which may be null.
 */
package app.checkout.model

import app.strings.StringVault

data class ErrorDetail2(
    val name: String?,
    val causeName: String?,
    val resolution: ErrorResolution?
) {
    override fun toString(): String {
        // A null field shows up as the text null, because appending a nullable value to a String
        // accepts null.
        return StringVault.getString("79398") + name + StringVault.getString("79399") + causeName + StringVault.getString("79400") + resolution + ")"
    }
}
