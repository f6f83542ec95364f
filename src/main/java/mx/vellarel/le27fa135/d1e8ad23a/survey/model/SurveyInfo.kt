package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Estructura base del JSON con el mensaje y las preguntas.
 */
data class SurveyInfo(
    @SerializedName("mensaje")
    var mensaje: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("instancia")
    var instancia: String? = null,

    @SerializedName("preguntas")
    var preguntas: List<Question> = emptyList()
)
