/*
 * Gson-parsed response envelope; all three properties are mutable and nullable, and m defaults to
 * M().
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("ok")
    var ok: Boolean? = null,
    @SerializedName("m")
    var m: M? = M()
)
