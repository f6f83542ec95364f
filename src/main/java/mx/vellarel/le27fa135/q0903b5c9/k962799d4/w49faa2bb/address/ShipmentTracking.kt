/*
 * Groups a shipment's ShipmentInfo, current status text, StageSet and estimated delivery text, and
 * toString embeds the nested objects' own toString output between StringVault labels.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class ShipmentTracking(

    val packageDetails: ShipmentInfo? = null,
    val currrentStatus: String? = null,
    val information: StageSet? = null,
    val estimatedDelivery: String? = null
) {
    override fun toString(): String {
        return "${StringVault.getString("121740")}$packageDetails${StringVault.getString("121741")}$currrentStatus${StringVault.getString("121742")}$information${StringVault.getString("121743")}$estimatedDelivery)"
    }
}
