/*
 * Maps a JSON person record from Spanish-named keys to typed properties: a Double rating, an Int
 * identifier and strings for names, employee number, phone and photo URL.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code building one directly must pass all eight values.
 */
data class Messenger(
    @field:Expose
    @field:SerializedName("apellidoMaterno") val apellidoMaterno: String,
    @field:Expose
    @field:SerializedName("apellidoPaterno") val apellidoPaterno: String,
    @field:Expose
    @field:SerializedName("calificacion") val calificacion: Double,
    @field:Expose
    @field:SerializedName("idTecnico") val idTecnico: Int,
    @field:Expose
    @field:SerializedName("nombre") val nombre: String,
    @field:Expose
    @field:SerializedName("numeroEmpleado") val numeroEmpleado: String,
    @field:Expose
    @field:SerializedName("telefono") val telefono: String,
    @field:Expose
    @field:SerializedName("urlFotoPerfil") val urlFotoPerfil: String
)
