package mx.com.lanlevo.core41.delivery.webservices.pojo

import json.JsonField

/**
 * phone defaults to null, so callers must handle a missing number.
 */
data class PhonesItem   (
        @JsonField("phone")
        val phone: String? = null
)
