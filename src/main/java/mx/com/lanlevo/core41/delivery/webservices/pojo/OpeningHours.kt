package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField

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
