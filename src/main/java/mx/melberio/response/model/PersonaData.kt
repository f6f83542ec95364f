/*
 * Pairs a person's details with their id; persona defaults to an empty PersonInfo2, not null.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class PersonaData(
    @SerializedName("persona")
    var persona: PersonInfo2? = PersonInfo2(),
    @SerializedName("idPersona")
    var idPersona: String? = null
)
