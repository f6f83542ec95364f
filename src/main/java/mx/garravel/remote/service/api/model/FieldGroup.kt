/*
 * Gson model for one group of fields: a FieldItem list, empty by default, plus a display name and
 * a key, both defaulting to one vault string.
 */
package mx.garravel.remote.service.api.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class FieldGroup(
    @SerializedName("fields")
    var fields: ArrayList<FieldItem> = arrayListOf(),
    @SerializedName("groupFriendlyName")
    var groupFriendlyName: String? = StringVault.getString("115993"),
    @SerializedName("groupKey")
    var groupKey: String? = StringVault.getString("115993")
)
