/*
 * Holds one person's record, each field filled by Gson from the JSON key in its annotation. Every
 * field is a mutable nullable String that starts as null, and because every parameter has a
 * default, the class can also be built with no arguments.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class PersonInfo2(
    @SerializedName("middleName")var middleName :String? = null,
    @SerializedName("lastName")var lastName :String? = null,
    @SerializedName("idPersona")var idPersona :String? = null,
    @SerializedName("genero")var genero :String? = null,
    @SerializedName("folioPersona")var folioPersona :String? = null,
    @SerializedName("firstName")var firstName :String? = null,
    @SerializedName("estatusRegistro")var estatusRegistro :String? = null,
    @SerializedName("estatus")var estatus :String? = null,
    @SerializedName("email")var email :String? = null,
    @SerializedName("cuentaBRMPrincipal")var cuentaBRMPrincipal :String? = null,
    @SerializedName("celular")var celular :String? = null
)
