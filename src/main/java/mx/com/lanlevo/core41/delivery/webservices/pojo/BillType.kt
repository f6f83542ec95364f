package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only changeReason has a default; billedAmount and billType must always be supplied.
 */
data class BillType(
        @field:a_2 @field:c_2("changereason") val changeReason: String = "",
        @field:a_2 @field:c_2("billedamount") val billedAmount: String,
        @field:a_2 @field:c_2("billtype") val billType: String
)
