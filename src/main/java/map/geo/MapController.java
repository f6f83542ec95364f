package map.geo;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import app.resources2.StringRes2;

import com.google.android.gms.maps.GoogleMap;

import location.GeoPoint;

import mx.com.client.maps.route.MarkerHelper;
import mx.talrolor.core.maps.drawing.RouteDrawer;
import mx.com.client.maps.route.RouteEstimateDisplay;

import mx.com.lanlevo.volley.VolleyUtils;

import mx.jalvatro.app.maps.directions.DirectionsUrlBuilder;

import com.android.volley.RequestQueue;

import java.util.List;

public class MapController {

    public interface MapListener extends GoogleMap.OnCameraIdleListener {}

    public final GoogleMap map;
    /**
     * Shared by all instances and created lazily with the application context, so it does not hold
     * any activity.
     */
    public static RequestQueue requestQueue;

    public SimpleArrayMap<String, Marker> markers = new SimpleArrayMap<>();

    public MapController(GoogleMap map) {
        this.map = map;
    }

    public void setUiControlsLocked(boolean locked) {
        map.getUiSettings().setZoomControlsEnabled(locked);
    }

    public void setUiControlEnabled(boolean enable) {
        map.getUiSettings().setAllGesturesEnabled(enable);
    }

    public static void loadStaticMap(Context context, GeoPoint origin,
                                     GeoPoint destination, TextView watermark) {
        // The query embeds the maps key read from string resources.
        String query = DirectionsUrlBuilder.getDirectionsUrl(origin.latLng, destination.latLng,
                context.getString(StringRes2.google_maps_key));
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(context.getApplicationContext());
        }
        RouteEstimateDisplay.execute(null, watermark, true, null, requestQueue, query);
    }

    /**
     * Writes the travel time between the two points into the given text view, as
     * {@link #loadStaticMap} does; the name that the tracking card uses.
     */
    public static void showEstimatedTime(Context context, GeoPoint origin,
                                         GeoPoint destination, TextView watermark) {
        loadStaticMap(context, origin, destination, watermark);
    }

    public void attachMarker(MarkerHandle marker) {
        map.animateCamera(marker.marker);
    }

    public void detachMarker(MarkerHandle marker) {
        map.moveCamera(marker.marker);
    }

    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

    /**
     * Hands both points, the map and the given text view to the route drawer.
     *
     * @param watermark Display for info
     */
    public void loadInfo(Context context, GeoPoint origin,
                               GeoPoint destination, TextView watermark) {
        RouteDrawer.getInstance(context).draw(origin.latLng, destination.latLng, map, watermark);
    }

    /**
     * Moves the marker stored under tag and direction, or adds it if missing.
     *
     * @param tag  Marker tag to update
     */
    public void updateMarker(Context context, GeoPoint location, int direction, String tag) {
        // Key joins tag and direction as text: tag "a" with 12 and tag "a1" with 2 both give
        // "a12".
        String key = tag + direction;
        if (markers.containsKey(key)) {
            Marker marker = markers.get(key);
            marker.setPosition(location.latLng);
        } else {
            markers.put(key, MarkerHelper
                    .getInstance(context)
                    .draw(map, location.latLng, direction, tag));
        }
    }

    public void clearMarkers() {
        map.clear();
        // The cache is emptied too, so later calls add new markers instead of moving removed ones.
        markers.clear();
    }

    /**
     * Animates the marker stored under type and direction to the location,
     * optionally snapped to the nearest route point, or adds it if missing.
     *
     * @param type string tag
     */
    public void showMarker(Context context, GeoPoint location, boolean snapToRoute,
                           int direction, String type) {
        String key = type + direction;
        // Snapping happens before the lookup, so both paths use the snapped point; only existing
        // markers animate.
        if (snapToRoute) {
            location = snapToRoute(context, location);
        }
        if (markers.containsKey(key)) {
            Marker marker = markers.get(key);
            MarkerAnimator.animateMarker(marker, location.latLng, new LatLngInterpolator.GreatCircleInterpolator());
        } else {
            Marker marker = MarkerHelper
                    .getInstance(context)
                    .draw(map, location.latLng, direction, type);
            markers.put(key, marker);
        }
    }

    /**
     * Picks a route vertex by planar distance in degree units, not by projecting onto segments;
     * location comes back unchanged when the route is null or has no points. Example: (0,0)
     * against (1,1) and (0,2) gives (1,1), distance 1.414 versus 2.
     */
    public final GeoPoint snapToRoute(Context context, GeoPoint location) {
        Polyline route = getRoute(context);
        if (route != null) {
            Double dis = null;
            List<LatLng> route_points = route.getPoints();
            for (int j = 0; j < route_points.size(); j++) {
                Double current = Math.pow((Math.pow((location.latLng.latitude - route_points.get(j).latitude), 2) +
                        Math.pow((location.latLng.longitude - route_points.get(j).longitude), 2)), 0.5);

                // A null dis marks no match yet, so the first point is always taken; ties keep
                // the earlier point.
                if (dis == null || current < dis) {
                    location = new GeoPoint(route_points.get(j).latitude,
                            route_points.get(j).longitude);
                    dis = current;
                }
            }
        }
        return location;
    }

    public final Polyline getRoute(Context context) {
        RouteDrawer drawer = RouteDrawer.getInstance(context);
        return drawer.mPolyline;
    }

    public void setListener(@Nullable MapListener listener) {
        map.setOnCameraIdleListener(listener);
    }
}
