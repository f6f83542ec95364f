/*
 * Gson model pairing an optional GeoArea list from "ArrColonias" with an OperationResult status.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import com.google.gson.annotations.SerializedName

data class ColoniasResult(
    @SerializedName("ArrColonias") val arrColonias: List<GeoArea>? = null,
    @SerializedName("Result") val result: OperationResult? = null
)
