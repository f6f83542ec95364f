/*
 * Bounds a box with a LatLng3 southwest corner and a GeoPoint2 northeast corner, each nullable.
 */
package mx.dranetro.model

import app.strings.StringVault

data class Viewport(
    val southwest: LatLng3? = null,
    val northeast: GeoPoint2? = null
) {
    override fun toString(): String =
        StringVault.decode("121398") + southwest + StringVault.decode("121399") + northeast + ")"
}
