package mx.com.lanlevo.core41.delivery.webservices.pojo

import json.Expose
import json.JsonField

/**
 * Every field has a default, so it can be built with no arguments; weekDay is read from the "day"
 * key.
 */
data class OpeningHours   (
        @Expose
        @JsonField("closed")
        val closed: Boolean = false,
        @Expose
        @JsonField("closingTime")
        val closingTime: String = "",
        @Expose
        @JsonField("day")
        val weekDay: String = "",
        @Expose
        @JsonField("openingTime")
        val openingTime: String = ""
)
