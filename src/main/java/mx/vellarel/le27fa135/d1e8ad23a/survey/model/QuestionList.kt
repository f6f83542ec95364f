package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Contenedor de la lista de preguntas.
 *
 * @property questions Lista de definiciones de encuestas. Inicializada vacía.
 */
data class QuestionList(
    @SerializedName("questions") var questions: ArrayList<Evaluation> = ArrayList(),
)
