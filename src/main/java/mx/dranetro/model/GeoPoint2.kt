/*
 * Holds a nullable longitude and latitude, and toString joins decoded labels with both values.
 */
package mx.dranetro.model

import app.strings.StringVault

data class GeoPoint2(val lng: Double? = null, val lat: Double? = null) {
    override fun toString(): String =
        StringVault.decode("121442") + lng + StringVault.decode("121443") + lat + ")"
}
