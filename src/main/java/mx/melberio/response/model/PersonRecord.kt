/*
 * Holds one person entry read from JSON by Gson, with each property bound to the JSON key of the
 * same name through @SerializedName.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashCode cover all eleven properties, so two records are equal
 * only when every field matches.
 */
data class PersonRecord(
    @SerializedName("lastName") val lastName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("cuentaBRMPrincipal") val cuentaBRMPrincipal: String,
    @SerializedName("estatus") val estatus: String,
    @SerializedName("genero") val genero: String,
    @SerializedName("celular") val celular: String,
    @SerializedName("middleName") val middleName: String,
    @SerializedName("folioPersona") val folioPersona: String,
    @SerializedName("estatusRegistro") val estatusRegistro: String,
    @SerializedName("idPersona") val idPersona: String,
    @SerializedName("email") val email: String
)
