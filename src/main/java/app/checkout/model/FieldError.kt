/*
 * One field-level error entry, listed by ErrorDetail under fields or errors.
 */
package app.checkout.model

import app.strings.StringVault

data class FieldError(
    val field: String?,
    val code: String?,
    val issue: String?
) {
    override fun toString(): String {
        // Null values print as the text null.
        return "${StringVault.getString("78427")}$field${StringVault.getString("78428")}$code${StringVault.getString("78429")}$issue)"
    }
}
