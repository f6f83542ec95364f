/*
 * Groups scheduling data read by Gson: four sections stay plain strings, while only
 * infoCodificaciones is parsed into nested CodingList and AppointmentCode objects.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class SchedulingInfo(
    @SerializedName("listaAlianzas")
    val listaAlianzas: String,
    @SerializedName("infoPreguntas")
    val infoPreguntas: String,
    @SerializedName("infoEnrolamiento")
    val infoEnrolamiento: String,
    @SerializedName("infoclusters")
    val infoclusters: String,
    @SerializedName("infoCodificaciones")
    val infoCodificaciones: CodingList

)
