package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField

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
