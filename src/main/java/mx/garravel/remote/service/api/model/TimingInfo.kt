/*
 * Gson model for two millisecond durations, both null unless the JSON supplies them.
 */
package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName

data class TimingInfo(
    @SerializedName("prepareAndUpdateTimeInMS")
    var prepareAndUpdateTimeInMS: Int? = null,
    @SerializedName("totalDurationInMS")
    var totalDurationInMS: Int? = null
)
