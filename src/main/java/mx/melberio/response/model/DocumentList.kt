/*
 * Wraps the JSON array under key doctos as a list of FormField.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class DocumentList(
    @SerializedName("doctos")
    val doctos: List<FormField>
)
