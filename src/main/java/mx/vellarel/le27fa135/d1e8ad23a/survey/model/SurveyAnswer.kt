package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Representa la respuesta del cliente a una encuesta específica.
 *
 * @property pregunta Descripción de la pregunta. Es nullable.
 * @property califacion Calificación como String. Nullable.
 * @property valoracion Valoración como String. Nullable.
 * @property comentario Comentario adicional del usuario.
 * @property idMotivos Lista de IDs de motivos seleccionados.
 */
data class SurveyAnswer(
    @SerializedName("pregunta") var pregunta: String? = null,
    @SerializedName("calificacion") var califacion: String? = null,
    @SerializedName("valoracion") var valoracion: String? = null,
    @SerializedName("comentario") var comentario: String = StringVault.decode("97825"),
    @SerializedName("idMotivos") var idMotivos: List<String> = ArrayList(),
)
