/*
 * Holds a Gson-mapped action response; the JSON keys "_type" and "type" fill two separate fields.
 */
package mx.syvato.order.dto

import com.google.gson.annotations.SerializedName

data class ActionResult(
    @SerializedName("_type") var typeFlash: String? = null,
    @SerializedName("type") var typeBuy: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("path") var path: String? = null
)
