package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * No property has a default or nullable type, so all eight values must be supplied and none may be
 * null.
 */
data class Messenger(
    @field:a_2
    @field:c_2("apellidoMaterno") val apellidoMaterno: String,
    @field:a_2
    @field:c_2("apellidoPaterno") val apellidoPaterno: String,
    @field:a_2
    @field:c_2("calificacion") val calificacion: Double,
    @field:a_2
    @field:c_2("idTecnico") val idTecnico: Int,
    @field:a_2
    @field:c_2("nombre") val nombre: String,
    @field:a_2
    @field:c_2("numeroEmpleado") val numeroEmpleado: String,
    @field:a_2
    @field:c_2("telefono") val telefono: String,
    @field:a_2
    @field:c_2("urlFotoPerfil") val urlFotoPerfil: String
)
