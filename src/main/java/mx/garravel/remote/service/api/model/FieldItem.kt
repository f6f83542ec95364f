/*
 * Gson model for a single field, holding its key, UI type, value and non-MRZ value, where every
 * string defaults to the same vault string.
 */
package mx.garravel.remote.service.api.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class FieldItem(
    @SerializedName("fieldKey")
    var fieldKey: String? = StringVault.getString("115976"),
    @SerializedName("nonMRZValue")
    var nonMRZValue: String? = StringVault.getString("115976"),
    @SerializedName("uiFieldType")
    var uiFieldType: String? = StringVault.getString("115976"),
    @SerializedName("value")
    var value: String? = StringVault.getString("115976")
)
