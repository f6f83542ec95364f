/*
 * Gson binds the JSON keys result and resultDescription to a numeric code and its text.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class ResultStatus(
    @SerializedName("result")
    val result: Int,
    @SerializedName("resultDescription")
    val resultDescription: String
)
