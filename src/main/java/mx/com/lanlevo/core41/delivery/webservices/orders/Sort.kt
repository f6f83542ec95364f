/*
 * One sort option in the orders response: its code and whether it is marked selected.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sort(
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("selected")
    val selected: Boolean
)
