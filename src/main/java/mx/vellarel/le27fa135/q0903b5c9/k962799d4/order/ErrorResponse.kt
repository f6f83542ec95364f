/*
 * Gson-mapped error body carrying a type, a message and nested arguments.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * arguments starts as an empty AuthToken2 rather than null.
 */
data class ErrorResponse(
    @SerializedName("arguments")
    var arguments: AuthToken2? = AuthToken2(),
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("message")
    var message: String? = null,
)
