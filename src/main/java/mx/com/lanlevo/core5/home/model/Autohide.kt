/*
 * Autohide settings read by Gson: an enabled flag and an integer timeout, each null when the key
 * is absent.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

data class Autohide(
    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("timeout")
    val timeout: Int? = null

)
