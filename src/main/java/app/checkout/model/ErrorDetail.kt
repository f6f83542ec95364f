/*
 * Nested error payload with a name, per-field errors, a cause and a resolution item, each
 * nullable.
 */
package app.checkout.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ErrorDetail(
    val name: String?,

    // Reads "fields", or "errors" as an alternate key
    @SerializedName(value = "fields", alternate = ["errors"])
    val fields: List<FieldError>?,

    val cause: String?,
    val resolution: NamedItem?
) {
    override fun toString(): String {
        // Null fields render as the text null, and the labels come from StringVault keys.
        return "${StringVault.getString("78423")}$name${StringVault.getString("78424")}$fields${StringVault.getString("78425")}$cause${StringVault.getString("78426")}$resolution)"
    }
}
