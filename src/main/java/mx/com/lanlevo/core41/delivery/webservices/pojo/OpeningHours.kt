/*
 * Holds one day's opening schedule as parsed by Gson; the JSON key "day" fills weekDay, and
 * missing strings default to empty.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OpeningHours   (
        @Expose
        @SerializedName("closed")
        val closed: Boolean = false,
        @Expose
        @SerializedName("closingTime")
        val closingTime: String = "",
        @Expose
        @SerializedName("day")
        val weekDay: String = "",
        @Expose
        @SerializedName("openingTime")
        val openingTime: String = ""
)
