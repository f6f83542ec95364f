/*
 * Gson maps the JSON keys message, path and statusCode onto these fields, and each field stays
 * null when its key is absent.
 */
package app.checkout.model

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: List<String>?,
    @SerializedName("statusCode")
    val statusCode: Int?
) {
    /**
     * Null fields appear as the text null in the joined string.
     */
    override fun toString(): String = StringVault.getString("78688") + message + StringVault.getString("78689") + path + StringVault.getString("78690") + statusCode + ")"
}
