/*
 * Holds one technician's record that Gson maps from JSON by the keys in each @SerializedName;
 * every property is nullable and stays null when its key is missing, so readers must check each
 * before use.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also gives this class a no-argument constructor,
 * and all properties are var so they can be set after building.
 */
data class Technician(
    @SerializedName("idTecnico") var idTecnico: String? = null,
    @SerializedName("numeroEmpleado") var numeroEmpleado: String? = null,
    @SerializedName("nombre") var nombre: String? = null,
    @SerializedName("apellidoMaterno") var apellidoMaterno: String? = null,
    @SerializedName("apellidoPaterno") var apellidoPaterno: String? = null,
    @SerializedName("telefono") var telefono: String? = null,
    @SerializedName("urlFotoPerfil") var urlFotoPerfil: String? = null,
    @SerializedName("calificacion") var calificacion: String? = null,
    @SerializedName("llamada") var llamada: Boolean? = null
) {
    override fun toString(): String {
        // Builds the text in declaration order, putting a StringVault label before each property,
        // with a closing parenthesis at the end.
        return StringVault.decryptSafe("122116") + idTecnico + StringVault.decryptSafe("122117") + numeroEmpleado +
                StringVault.decryptSafe("122118") + nombre + StringVault.decryptSafe("122119") + apellidoMaterno +
                StringVault.decryptSafe("122120") + apellidoPaterno + StringVault.decryptSafe("122121") + telefono +
                StringVault.decryptSafe("122122") + urlFotoPerfil + StringVault.decryptSafe("122123") + calificacion +
                StringVault.decryptSafe("122124") + llamada + ")"
    }
}
