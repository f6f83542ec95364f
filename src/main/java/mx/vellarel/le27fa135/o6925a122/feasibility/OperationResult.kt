/*
 * Operation outcome read from JSON; all fields are nullable, so absent keys stay null.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import com.google.gson.annotations.SerializedName

data class OperationResult(
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Result")
    val result: Int? = null,
    @SerializedName("IdResult")
    val idResult: Int? = null,
)
