package mx.com.lanlevo.core41.delivery.maps;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.android.volley.RequestQueue;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.client.maps.route.MarkerHelper;
import mx.talrolor.core.maps.drawing.RouteDrawer;
import mx.com.client.maps.route.RouteEstimateDisplay;
import mx.jalvatro.app.maps.directions.DirectionsUrlBuilder;
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;

/**
 * Wraps a GoogleMap and tracks the markers it drew by key, so later calls move an existing marker
 * instead of adding a duplicate.
 */
public class GoogleMapWrapper {

    public final GoogleMap googleMap;
    /**
     * The key is direction followed by the resource id; for example, "A" and 7 give "A7". A null
     * direction becomes the text "null".
     */
    public SimpleArrayMap<String, Marker> markers = new SimpleArrayMap<>();
    /**
     * Shared by all wrappers. It is created lazily on the first updateTime call, using the
     * application context rather than the caller's context.
     */
    public static RequestQueue requestQueue;

    public interface CameraIdleListener extends GoogleMap.OnCameraIdleListener {}
    public interface CameraMoveListener extends GoogleMap.OnCameraMoveListener {}

    public GoogleMapWrapper(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public void moveCamera(CameraUpdateWrapper cameraUpdateWrapper) {
        googleMap.moveCamera(cameraUpdateWrapper.mCameraUpdate);
    }

    public void animateCamera(CameraUpdateWrapper cameraUpdateWrapper) {
        googleMap.animateCamera(cameraUpdateWrapper.mCameraUpdate);
    }

    public void clear() {
        // Clears both the map and the key table, so drawMarker and moveMarkerToLocation draw new
        // markers instead of reusing removed ones.
        googleMap.clear();
        markers.clear();
    }

    /**
     * if marker exist update the marker postion, otherwise create a marker and move it to that location
     * @param context context where is called
     * @param geoPoint coordinates to be drawed
     * @param resource resource used to generate the marker
     * @param direction label that, together with resource, identifies the marker
     */
    public void drawMarker(Context context, GeoPoint2 geoPoint, int resource, String direction) {
        String key = direction + resource;
        if (markers.containsKey(key))
            markers.get(key).setPosition(geoPoint.latLng);
        else
            markers.put(key, MarkerHelper.getInstance(context).draw(googleMap, geoPoint.latLng, resource, direction)) ;
    }

    /**
     * if marker exist update the marker postion and animate it, otherwise create a marker and move it to that location
     * @param context context where is called
     * @param geoPoint coordinates to be drawed
     * @param constrainLocation indicate if the marker is constrained to drawed lines
     * @param resource resource used to generate the marker
     * @param direction label that, together with resource, identifies the marker
     */
    public void moveMarkerToLocation(Context context, GeoPoint2 geoPoint, boolean constrainLocation, int resource, String direction) {
        String key = direction + resource;
        // With constrainLocation, the target snaps to the nearest vertex of the last drawn route
        // before the marker moves.
        geoPoint = constrainLocation ? getConstrainedCoords(context, geoPoint) : geoPoint;
        if(markers.containsKey(key)) {
            // An existing marker glides to the target over 3 seconds. A new marker appears at the
            // target without animation.
            MarkerAnimator.animateMarkerTo(markers.get(key), geoPoint.latLng, new LatLngInterpolator.SphericalInterpolator());
        } else {
            markers.put(key, MarkerHelper.getInstance(context).draw(googleMap, geoPoint.latLng, resource, direction));
        }
    }

    /**
     *
     * @return the point of the last drawn polyline closest to currentPosition, or currentPosition if there is none
     * @param context context where is called
     * @param currentPosition coordinates to be constrained
     */
    public final GeoPoint2 getConstrainedCoords(Context context, GeoPoint2 currentPosition) {
        // A null route leaves currentPosition unchanged. An empty point list does the same.
        Polyline lPolilyne = getLastPolilyneDrawed(context);
        if(lPolilyne != null) {
            Double latitude, longitude, distance, minDistance = null;
            List<LatLng> polilyneList = lPolilyne.getPoints();
            LatLng origin = currentPosition.latLng;

            for(int i=0 ; i < polilyneList.size() ; i++) {
                // This is plain Euclidean distance in degrees, and only vertices are compared, not
                // points along segments. Offsets of 0.003 and 0.004 give 0.005.
                distance = Math.pow(Math.pow(origin.latitude - polilyneList.get(i).latitude, 2) + Math.pow(origin.longitude - polilyneList.get(i).longitude, 2), 0.5f);
                // A null minDistance means no vertex has been chosen yet, so the first vertex
                // always becomes the initial pick.
                if((minDistance == null) || (distance < minDistance)) {
                    latitude = polilyneList.get(i).latitude;
                    longitude = polilyneList.get(i).longitude;
                    currentPosition = new GeoPoint2(latitude, longitude);
                    minDistance = distance;
                }
            }
        }
        return currentPosition;
    }

    public final Polyline getLastPolilyneDrawed(Context context) {
        RouteDrawer routeDrawer = RouteDrawer.getInstance(context);
        return routeDrawer.mPolyline;
    }


    public void drawRouteMaps(Context context, GeoPoint2 originPosition, GeoPoint2 destinationPosition, TextView etaTextView) {
        RouteDrawer routeDrawer = RouteDrawer.getInstance(context);
        routeDrawer.draw(originPosition.latLng, destinationPosition.latLng, googleMap, etaTextView);
    }


    public void setAllGesturesEnabled(boolean allGesturesEnabled) {
        googleMap.getUiSettings().setAllGesturesEnabled(allGesturesEnabled);
    }

    public void setZoomControlsEnabled(boolean zoomControlsEnabled) {
        googleMap.getUiSettings().setZoomControlsEnabled(zoomControlsEnabled);
    }

    public void setOnCameraMoveListener(@Nullable CameraMoveListener cameraMoveListener) {
        googleMap.setOnCameraMoveListener(cameraMoveListener);
    }

    public void setOnCameraIdleListener(@Nullable CameraIdleListener cameraIdleListener) {
        googleMap.setOnCameraIdleListener(cameraIdleListener);
    }

    public CameraPosition getCameraPosition() {
        return googleMap.getCameraPosition();
    }

    public static void updateTime(Context context, GeoPoint2 origin, GeoPoint2 destination, final TextView etaTextView) {
        // The directions request carries the maps API key read from resources.
        String directionsRequestURL = DirectionsUrlBuilder.getDirectionsUrl(origin.latLng, destination.latLng, context.getString(R.string.google_maps_key));
        if (requestQueue == null) {
            requestQueue = VolleyUtils.newRequestQueue(context.getApplicationContext());
        }
        RouteEstimateDisplay.execute(null, etaTextView, true, null, requestQueue, directionsRequestURL);
    }
}
