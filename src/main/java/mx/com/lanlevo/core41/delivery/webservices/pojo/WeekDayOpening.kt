package mx.com.lanlevo.core41.delivery.webservices.pojo

import json.Expose
import json.JsonField

/**
 * Both times have no default and are non-null, so each must be supplied.
 */
data class WeekDayOpening(
    @Expose
    @JsonField("closingTime")
    val closingTime: OperationTime,
    @Expose
    @JsonField("openingTime")
    val openingTime: OperationTime
)
