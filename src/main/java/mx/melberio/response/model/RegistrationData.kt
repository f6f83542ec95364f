/*
 * Holds one registration record as seven String properties, each bound by @SerializedName to a
 * JSON key spelled exactly like the property name, such as id_Salesforce.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class RegistrationData(
    @SerializedName("id_Salesforce")
    val id_Salesforce: String,
    @SerializedName("folioPersona")
    val folioPersona: String,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("genero")
    val genero: String,
    @SerializedName("celular")
    val celular: String,
    @SerializedName("correo")
    val correo: String,
    @SerializedName("estatus_registro")
    val estatus_registro: String
)
