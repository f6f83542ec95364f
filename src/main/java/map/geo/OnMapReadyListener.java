/*
 * Callback that receives a MapController wrapping a map.
 */
package map.geo;

public interface OnMapReadyListener {

    void onMapReady(MapController map);
}
