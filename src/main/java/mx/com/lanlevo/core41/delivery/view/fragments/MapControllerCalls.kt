package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Context
import android.widget.TextView
import location.GeoPoint
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import map.geo.MapController
import map.geo.OnMapReadyListener
import mx.com.lanlevo.maps.TotalplayMapView

/**
 * The map calls of the tracking and address screens under the argument names that they pass
 * (Kotlin names arguments, a Java method can't take them). Each hands its values on in order, as
 * the technician screens pass them: the marker's drawable and title, the route's two ends and the
 * text that shows its time. The screens' points are GeoPoint2s; the controller takes them as GeoPoints.
 */
internal fun MapController.updateMarker(context: Context, location: GeoPoint2, image_id: Int, title: String?) =
    updateMarker(context, location.toGeoPoint(), image_id, title)

internal fun MapController.showMarker(context: Context, location: GeoPoint2, visible: Boolean, image_id: Int, type: String?) =
    showMarker(context, location.toGeoPoint(), visible, image_id, type)

internal fun MapController.loadInfo(context: Context, destinationLatLng: GeoPoint2, originLatLng: GeoPoint2, watermark: TextView?) =
    loadInfo(context, destinationLatLng.toGeoPoint(), originLatLng.toGeoPoint(), watermark)

/** The map view hands its map, wrapped in a MapController, to the screen once it is ready. */
internal fun TotalplayMapView.getMapAsync(listener: OnMapReadyListener) = setMapReadyCallback(listener)

private fun GeoPoint2.toGeoPoint(): GeoPoint = this as? GeoPoint ?: GeoPoint(latLng.latitude, latLng.longitude)
