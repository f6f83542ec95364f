/*
 * Pairs a closing and an opening OperationTime; both carry @Expose, so a Gson that requires that
 * annotation still maps them.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WeekDayOpening(
    @Expose
    @SerializedName("closingTime")
    val closingTime: OperationTime,
    @Expose
    @SerializedName("openingTime")
    val openingTime: OperationTime
)
