/*
 * Mutable latitude and longitude pair. Its toString joins both values with stored text and a
 * closing parenthesis.
 */
package mx.rensatix.market.app.ui.alert

import app.strings.StringVault

data class LatLon(var lat: Double, var lon: Double) {
    override fun toString(): String {
        return StringVault.decode("126935") + lat + StringVault.decode("126936") + lon + ")"
    }
}
