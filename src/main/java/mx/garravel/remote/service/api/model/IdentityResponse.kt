/*
 * Gson model of an identity reply: a document result, a Meta block, and processing flags and
 * integer levels.
 */
package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName
import mx.garravel.remote.service.api.coverage.dto.DocumentResult

data class IdentityResponse (
    @SerializedName("data" ) var data : DocumentResult? = DocumentResult(),
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("wasProcessed") var wasProcessed : Boolean? = null,
    @SerializedName("matchLevel"  ) var matchLevel  : Int? = null,
    @SerializedName("idScanAgeEstimateGroupEnumInt"  ) var idScanAgeEstimateGroupEnumInt  : Int? = null,
)
