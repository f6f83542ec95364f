/*
 * Gson-mapped billing entry with an amount, a bill type and a change reason, all kept as strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * billedAmount and billType have no defaults, so Kotlin callers must always supply both.
 */
data class BillType(
        @field:Expose @field:SerializedName("changereason") val changeReason: String = "",
        @field:Expose @field:SerializedName("billedamount") val billedAmount: String,
        @field:Expose @field:SerializedName("billtype") val billType: String
)
