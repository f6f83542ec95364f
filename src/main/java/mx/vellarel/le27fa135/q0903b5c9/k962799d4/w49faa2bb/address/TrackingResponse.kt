/*
 * Models a tracking reply in which status, information and package details are nested Gson-mapped
 * objects and the other two fields are plain strings; toString splices each value between
 * StringVault labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * The nested fields default to new empty instances rather than null, and toString embeds them
 * through their own toString.
 */
data class TrackingResponse(
    @SerializedName("currrentStatus")
    var currrentStatus: String? = null,
    @SerializedName("status")
    var status: ProcessStages? = ProcessStages() ,
    @SerializedName("estimatedDelivery")
    var estimatedDelivery: String? = null,
    @SerializedName("information")
    var information: StageSet? = StageSet(),
    @SerializedName("packageDetails")
    var packageDetails: PackageDriverInfo? = PackageDriverInfo(),
){
    override fun toString(): String {
        return StringVault.lookup("121539") + currrentStatus + StringVault.lookup("121540") + status +
            StringVault.lookup("121541") + estimatedDelivery + StringVault.lookup("121542") + information +
            StringVault.lookup("121543") + packageDetails + ")"
    }
}
