/*
 * Maps an operation result from JSON through Gson: a result id, its description and a nested
 * PersonInfo.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class OperationResult2(
    @SerializedName("idResult")
    val idResult: String,
    @SerializedName("resultDescription")
    val resultDescription: String,
    @SerializedName("info")
    val info: PersonInfo,
)
