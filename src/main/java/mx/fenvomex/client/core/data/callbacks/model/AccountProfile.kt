/*
 * Maps one account profile to and from JSON through Gson, one string field per key.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property keeps the wire format; Gson's
 * reflective adapter can leave an absent key null despite the non-null types.
 */
data class AccountProfile(
    @SerializedName("cuentaBrm") val cuentaBrm: String,
    @SerializedName("canalFront") val canalFront: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("middleName") val middleName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("celular") val celular: String,
    @SerializedName("email") val email: String,
    @SerializedName("estatus") val estatus: String,
    @SerializedName("cuentaBRMPrincipal") val cuentaBRMPrincipal: String,
    @SerializedName("estatusRegistro") val estatusRegistro: String,
    @SerializedName("genero") val genero: String,
    @SerializedName("parentesco") val parentesco: String
)
