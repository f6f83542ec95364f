/*
 * Pairs a uuid with the JSON minimumVersion entry, stored as minimalVersion.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class VersionInfo(
    @SerializedName("minimumVersion")
    var minimalVersion: MinimumVersion? = MinimumVersion(),
    @SerializedName("uuid")
    var uuid: String? = null
)
