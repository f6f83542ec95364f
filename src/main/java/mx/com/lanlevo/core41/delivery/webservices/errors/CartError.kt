/*
 * Holds one cart error entry as Gson reads it from JSON. Every field is a nullable string that
 * defaults to empty when the class is built without arguments.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName

data class CartError(
    @SerializedName("subject")
    val subject: String? = "",
    @SerializedName("resultCode")
    val resultCode: String? = "",
    @SerializedName("resultDescription")
    val resultDescription: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("subjectType")
    val subjectType: String? = ""
)
