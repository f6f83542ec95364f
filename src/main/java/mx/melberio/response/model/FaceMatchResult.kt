/*
 * Maps a face-match response from JSON: processing status, numeric match level with its
 * description, and a success flag. Every field is nullable and null by default.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class FaceMatchResult(
    @SerializedName("imageProcessingStatus")
    var imageProcessingStatus: String? = null,
    @SerializedName("matchLevel")
    var matchLevel: Int? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("matchLevelDesc")
    var matchLevelDesc: String? = null
)
