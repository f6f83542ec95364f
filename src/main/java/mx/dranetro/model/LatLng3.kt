/*
 * Holds nullable lng and lat values; positional construction takes lng first, then lat.
 */
package mx.dranetro.model

data class LatLng3(
    val lng: Double ?= null,
    val lat : Double ?= null
)
