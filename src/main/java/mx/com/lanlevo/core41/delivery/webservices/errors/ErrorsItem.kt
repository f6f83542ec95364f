package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only type is read for classification. The message is not inspected here.
 */
data class ErrorsItem(
    @JsonField("message")
    val message: String? = "",
    @JsonField("type")
    val type: String? = ""
)
