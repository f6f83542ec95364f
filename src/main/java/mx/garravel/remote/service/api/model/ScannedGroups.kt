/*
 * Gson wrapper for the scanned FieldGroup list, empty by default.
 */
package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName

data class ScannedGroups(
    @SerializedName("groups")
    var groups: ArrayList<FieldGroup> = arrayListOf()
)
