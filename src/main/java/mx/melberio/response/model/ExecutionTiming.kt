/*
 * Gson-mapped holder for two millisecond timings; both default to null, so a key absent from the
 * JSON stays null.
 */
package mx.melberio.response.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ExecutionTiming(@SerializedName("prepareAndUpdateTimeInMS")
                           var prepareAndUpdateTimeInMS: Int? = null,
                           @SerializedName("totalDurationInMS")
                           var totalDurationInMS: Int? = null) {

    override fun toString(): String {
        // A timing that is still null prints as the text "null" here.
        return StringVault.getString("116890") + prepareAndUpdateTimeInMS + StringVault.getString("116891") + totalDurationInMS + ")"
    }
}
