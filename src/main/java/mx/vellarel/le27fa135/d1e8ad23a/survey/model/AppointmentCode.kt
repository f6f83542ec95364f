/*
 * Holds one appointment coding entry for Gson, with each property bound to the JSON key of the
 * same spelling.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so code that builds one must supply all eight values.
 */
data class AppointmentCode(
    @SerializedName("tipoAgendamiento")
    val tipoAgendamiento: String,
    @SerializedName("subtipoAgendamiento")
    val subtipoAgendamiento: String,
    @SerializedName("nombreCasoUso")
    val nombreCasoUso: String,
    @SerializedName("nombreAlias")
    val nombreAlias: String,
    @SerializedName("idN3")
    val idN3: String,
    @SerializedName("idN2")
    val idN2: String,
    @SerializedName("idN1")
    val idN1: String,
    @SerializedName("generaOS")
    val generaOS: Boolean
)
