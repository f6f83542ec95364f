/*
 * Holds nullable coordinates with lng declared first, so positional arguments pass longitude
 * before latitude.
 */
package mx.dranetro.model

import app.strings.StringVault

data class LatLng2(val lng: Double? = null, val lat: Double? = null) {
    override fun toString(): String =
        StringVault.decode("121430") + lng + StringVault.decode("121431") + lat + ")"
}
