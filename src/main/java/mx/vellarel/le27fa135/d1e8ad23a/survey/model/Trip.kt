package mx.vellarel.le27fa135.d1e8ad23a.survey.model

import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

/**
 * Arrival time and route points of a trip
 */
data class Trip(val arrivalTime: String?, val route: List<GeoPoint2>)
