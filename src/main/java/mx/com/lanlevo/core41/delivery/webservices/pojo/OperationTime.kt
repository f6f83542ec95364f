/*
 * Gson model of a time of day, holding hour and minute as Byte values.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OperationTime   (
        @Expose
        @SerializedName("hour")
        val hour: Byte,
        @Expose
        @SerializedName("minute")
        val minute: Byte
)
