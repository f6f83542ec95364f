/*
 * Gson model for a payload whose "groups" array becomes FieldGroup entries.
 */
package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName

data class GroupsResponse(
    @SerializedName("groups") var groups: ArrayList<FieldGroup> = arrayListOf()
)
