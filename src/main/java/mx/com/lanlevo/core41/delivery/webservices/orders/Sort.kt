package mx.com.lanlevo.core41.delivery.webservices.orders

import zf.Expose
import zf.SerializedName

/**
 * Nothing here limits a list of sorts to one with selected true.
 */
data class Sort(
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("selected")
    val selected: Boolean
)
