/*
 * Gson-mapped error envelope: "_v" fills version, "fault" fills a nested ErrorResponse.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

public data class ErrorResponse3(
    @SerializedName("_v")
    var version: String? = null,
    @SerializedName("fault")
    var errorMessage: ErrorResponse? = ErrorResponse()
)
