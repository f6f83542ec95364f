/*
 * Top-level error reply; every field defaults to null, so absent keys stay null.
 */
package app.checkout.model

import app.strings.StringVault

data class ErrorResponse(
    val message: String? = null,
    val path: List<String>? = null,
    val statusCode: Int? = null,
    val contingency: Boolean? = null,
    val data: ErrorDetail? = null
) {
    override fun toString(): String {
        // Nested data prints through ErrorDetail's own toString inside this one.
        return "${StringVault.getString("78418")}$message${StringVault.getString("78419")}$path${StringVault.getString("78420")}$statusCode${StringVault.getString("78421")}$contingency${StringVault.getString("78422")}$data)"
    }
}
