/*
 * Holds a package's name and label plus its driver's name and number, which Gson maps from the
 * same-named JSON keys, and renders them as labelled text.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PackageDriverInfo(
    @SerializedName("packageName") var packageName: String? = null,
    @SerializedName("packageLabel") var packageLabel: String? = null,
    @SerializedName("driverName") var driverName: String? = null,
    @SerializedName("driverNumber") var driverNumber: String? = null,
) {
    /**
     * Each field is placed between StringVault labels fetched by fixed keys, and a null field
     * prints as "null".
     */
    override fun toString(): String {
        return "${StringVault.getString("121528")}$packageName${StringVault.getString("121529")}$packageLabel${StringVault.getString("121530")}$driverName${StringVault.getString("121531")}$driverNumber)"
    }
}
