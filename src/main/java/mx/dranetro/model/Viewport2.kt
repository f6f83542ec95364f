/*
 * Holds two nullable corners, southwest as LatLng3 and northeast as GeoPoint2, both defaulting to
 * null.
 */
package mx.dranetro.model

data class Viewport2(
    val southwest: LatLng3? = null,
    val northeast: GeoPoint2? = null
)
