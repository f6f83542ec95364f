/*
 * Gson-mapped auto-hide flag and timeout, null when absent from JSON.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class AutoHide(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("timeout") val timeout: Int? = null,
)
