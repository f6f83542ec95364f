package mx.com.lanlevo.core41.delivery.webservices.pojo

import json.Expose
import json.JsonField

/**
 * No defaults, so both must be given; a Byte holds only -128 to 127.
 */
data class OperationTime   (
        @Expose
        @JsonField("hour")
        val hour: Byte,
        @Expose
        @JsonField("minute")
        val minute: Byte
)
