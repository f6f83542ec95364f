package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Estructura con las respuestas de la calificación del servicio.
 *
 * @property session ID de sesión actual. Nullable.
 * @property tip Monto de la propina.
 * @property ordenServicio Folio o referencia del servicio.
 * @property idOrden Identificador de la orden.
 * @property idTecnico ID del técnico evaluado.
 * @property encuestas Lista de respuestas individuales (SurveyAnswer).
 */
data class ServiceFeedback(
    @SerializedName("session") var session: String? = null,
    @SerializedName("propina") var tip: Float? = null,
    @SerializedName("ordenServicio") var ordenServicio: String? = null,
    @SerializedName("idOrden") var idOrden: String? = null,
    @SerializedName("idTecnico") var idTecnico: String? = null,
    @SerializedName("encuestas") var encuestas: List<SurveyAnswer> = ArrayList()
)
