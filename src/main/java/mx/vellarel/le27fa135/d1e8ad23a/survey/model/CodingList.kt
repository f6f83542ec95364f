/*
 * Wraps the appointment codes found under the JSON key codificaciones.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class CodingList(
    @SerializedName("codificaciones")
    val codificaciones: List<AppointmentCode>
)
