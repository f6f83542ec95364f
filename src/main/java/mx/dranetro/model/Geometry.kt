/*
 * Groups viewport, bounds, location and location type, each nullable with a null default.
 */
package mx.dranetro.model

data class Geometry(
    val viewport: Viewport2? = null,
    val bounds: Viewport? = null,
    val location: LatLng2? = null,
    val locationType: String? = null
)
