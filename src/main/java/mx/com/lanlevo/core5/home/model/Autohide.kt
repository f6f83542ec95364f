package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so this class assumes no timeout value.
 */
data class Autohide(
    @c_2("enabled")
    val enabled: Boolean? = null,

    @c_2("timeout")
    val timeout: Int? = null

)
