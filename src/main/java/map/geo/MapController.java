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

import cc.c_2;

import location.GeoPoint;

import mapping.MarkerFactory;
import mapping.RouteDrawer;
import mapping.RouteRequest;

import mx.com.lanlevo.volley.VolleyUtils;

import routing.RouteUrls;

import com.android.volley.RequestQueue;

import java.util.List;

public class MapController {

    public interface MapListener extends c_2.d {}

    public final c_2 map;
    /**
     * Shared by all instances and created lazily with the application context, so it does not hold
     * any activity.
     */
    public static RequestQueue requestQueue;

    public SimpleArrayMap<String, Marker> markers = new SimpleArrayMap<>();

    public MapController(c_2 map) {
        this.map = map;
    }

    public void setUiControlsLocked(boolean locked) {
        map.h().j(locked);
    }

    public void setUiControlEnabled(boolean enable) {
        map.h().a(enable);
    }

    public static void loadStaticMap(Context context, GeoPoint origin,
                                     GeoPoint destination, TextView watermark) {
        // The query embeds the maps key read from string resources.
        String query = RouteUrls.build(origin.latLng, destination.latLng,
                context.getString(StringRes2.google_maps_key));
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(context.getApplicationContext());
        }
        RouteRequest.send(null, watermark, true, null, requestQueue, query);
    }

    public void attachMarker(MarkerHandle marker) {
        map.d(marker.marker);
    }

    public void detachMarker(MarkerHandle marker) {
        map.i(marker.marker);
    }

    public CameraPosition getCameraPosition() {
        return map.f();
    }

    /**
     * Hands both points, the map and the given text view to the route drawer.
     *
     * @param watermark Display for info
     */
    public void loadInfo(Context context, GeoPoint origin,
                               GeoPoint destination, TextView watermark) {
        RouteDrawer.getInstance(context).drawRoute(origin.latLng, destination.latLng, map, watermark);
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
            markers.put(key, MarkerFactory
                    .getInstance(context)
                    .addMarker(map, location.latLng, direction, tag));
        }
    }

    public void clearMarkers() {
        map.e();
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
            Marker marker = MarkerFactory
                    .getInstance(context)
                    .addMarker(map, location.latLng, direction, type);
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
            Double dis = 0.0;
            List<LatLng> route_points = route.getPoints();
            for (int j = 0; j < route_points.size(); j++) {
                Double current = Math.pow((Math.pow((location.latLng.latitude - route_points.get(j).latitude), 2) +
                        Math.pow((location.latLng.longitude - route_points.get(j).longitude), 2)), 0.5);

                // A dis of 0.0 marks no match yet, so the first point is always taken; ties keep
                // the earlier point.
                if (dis == 0.0 || current < dis) {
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
        return drawer.route;
    }

    public void setListener(@Nullable MapListener listener) {
        map.w(listener);
    }
}
