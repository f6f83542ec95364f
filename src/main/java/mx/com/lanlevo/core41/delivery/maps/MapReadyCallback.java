/*
 * Receives the wrapped map once CallbackMapView's asynchronous map request completes.
 */
package mx.com.lanlevo.core41.delivery.maps;

public interface MapReadyCallback {
    void onMapReady(GoogleMapWrapper googleMapWrapper);
}
