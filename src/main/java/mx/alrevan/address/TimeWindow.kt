/*
 * Holds a time range read from JSON, with its bounds and format kept as unparsed strings and a
 * toString built from StringVault text.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TimeWindow(
        @SerializedName("minTime")
        var minTime: String? = null,

        @SerializedName("maxTime")
        var maxTime: String? = null,

        @SerializedName("timeFormat")
        var timeFormat: String? = null
) {

        override fun toString(): String {
                // Puts looked-up text before minTime, maxTime and timeFormat in that order, and
                // null values print as null.
                return StringVault.getString("122601") + minTime +
                        StringVault.getString("122602") + maxTime +
                        StringVault.getString("122603") + timeFormat +
                                (")")
        }
}
