/*
 * Pairs a person id with its PersonRecord, both mapped from JSON by Gson.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class PersonInfo(
    @SerializedName("idPersona")
    val idPersona: String,
    @SerializedName("persona")
    val persona: PersonRecord,
)
