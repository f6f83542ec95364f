package mx.com.lanlevo.core41.delivery.webservices.errors

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only detail.errorcode affects classification. The faultstring is not read there.
 */
data class Fault(
    @JsonField("faultstring")
    val faultstring: String? = null,
    @JsonField("detail")
    val detail: Detail? = null,
)
