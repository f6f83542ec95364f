/*
 * Holds a face match reply parsed by Gson; data and meta default to empty objects, success and
 * matchLevel to null.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class FaceMatchResponse(
    @SerializedName("data") var data: FaceMatchResult? = FaceMatchResult(),
    @SerializedName("meta") var meta: ApiResponse? = ApiResponse(),
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("matchLevel") var matchLevel: Int? = null
)
