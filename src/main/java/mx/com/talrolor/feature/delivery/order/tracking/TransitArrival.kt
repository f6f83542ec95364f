/*
 * Groups an arrival time, a route of GeoPoint2 points and an optional EstimatedTime into one
 * value.
 */
package mx.com.talrolor.feature.delivery.order.tracking

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

@StabilityInferred(parameters = 0)
data class TransitArrival(
    val arrivalTime: String?,
    val route: List<GeoPoint2>,
    val estimatedTimeToArrival: EstimatedTime?
) {
    override fun toString(): String {
        // The route list and the nested EstimatedTime print through their own toString, between
        // StringVault label strings.
        return StringVault.getString("121192") + arrivalTime + StringVault.getString("121193") + route + StringVault.getString("121194") + estimatedTimeToArrival + ")"
    }
}
