/*
 * Pairs a session string and an optional tip with a ServiceFeedback quiz, which starts as a new
 * ServiceFeedback instead of null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import com.google.gson.annotations.SerializedName

data class QuizSession (
    @SerializedName("session")
    var session: String? = null,
    @SerializedName("quiz")
    var quiz: ServiceFeedback? = ServiceFeedback(),
    @SerializedName("tip")
    var tip: Float? = null
)
