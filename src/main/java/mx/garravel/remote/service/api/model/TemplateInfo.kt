/*
 * Gson model naming the scan template and its type, where both default to the same vault string.
 */
package mx.garravel.remote.service.api.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TemplateInfo(
    @SerializedName("templateName")
    var templateName: String? = StringVault.getString("116131"),
    @SerializedName("templateType")
    var templateType: String? = StringVault.getString("116131")
)
