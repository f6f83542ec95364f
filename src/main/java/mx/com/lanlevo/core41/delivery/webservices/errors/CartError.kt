package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to an empty string, so missing JSON keys leave blanks
 * rather than nulls.
 */
data class CartError(
    @JsonField("subject")
    val subject: String? = "",
    @JsonField("resultCode")
    val resultCode: String? = "",
    @JsonField("resultDescription")
    val resultDescription: String? = "",
    @JsonField("message")
    val message: String? = "",
    @JsonField("type")
    val type: String? = "",
    @JsonField("subjectType")
    val subjectType: String? = ""
)
