/*
 * Gson payload of three strings, each sent under its own property name.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class TermsAcceptance(
    @SerializedName("idsf") val idsf: String,
    @SerializedName("terminosCondiciones") val terminosCondiciones: String,
    @SerializedName("estatus") val estatus: String
)
