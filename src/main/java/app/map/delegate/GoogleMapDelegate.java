/*
 * Declares the map operations reachable through an IInterface: adding polylines, markers and
 * circles, clearing, reading the projection, UI settings and camera position, moving the camera,
 * style, type and layer switches, zoom limits, padding, and a listener setter for each map event.
 * Camera moves take the mb.b_2 values built by CameraUpdateFactoryDelegate. The info window
 * adapter is passed as an InfoWindowAdapterDelegate and long clicks as an OnMapLongClickCallback;
 * the other listeners use short-named types. Every method declares RemoteException.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public interface GoogleMapDelegate extends IInterface {
    void clear() throws RemoteException;

    wb.e_2 addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    @NonNull
    f_2 getProjection() throws RemoteException;

    @NonNull
    j_2 getUiSettings() throws RemoteException;

    void setOnPolygonClickListener(p0_2 listener) throws RemoteException;

    void setOnCircleClickListener(s1_2 listener) throws RemoteException;

    void setOnPoiClickListener(n0_2 listener) throws RemoteException;

    void setOnGroundOverlayClickListener(u1_2 listener) throws RemoteException;

    void setOnCameraIdleListener(k1_2 listener) throws RemoteException;

    /**
     * Takes the non-null mb.b_2 produced by the CameraUpdateFactoryDelegate methods; moveCamera at
     * the end of the interface takes the same type.
     */
    void animateCamera(@NonNull mb.b_2 update) throws RemoteException;

    void setOnMapClickListener(w_2 listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(m1_2 listener) throws RemoteException;

    void setOnIndoorStateChangeListener(m_2 listener) throws RemoteException;

    /**
     * Callers must keep the left, top, right, bottom order, since all four are plain ints and the
     * compiler cannot catch a swap.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;

    void setOnInfoWindowLongClickListener(s_2 listener) throws RemoteException;

    void setOnMarkerDragListener(g0_2 listener) throws RemoteException;

    /**
     * Unlike the listener setters, this takes a named IInterface whose setInfoWindowRenderer and
     * deactivate methods are declared in InfoWindowAdapterDelegate.
     */
    void setInfoWindowAdapter(InfoWindowAdapterDelegate infoWindowAdapterDelegate) throws RemoteException;

    void setOnInfoWindowCloseListener(q_2 listener) throws RemoteException;

    wb.f0_2 addMarker(MarkerOptions markerOptions) throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickCallback onMapLongClickCallback) throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * Returns a boolean, unlike the other setters here except setIndoorEnabled, so callers can
     * check the outcome.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void setOnCameraMoveStartedListener(q1_2 listener) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setOnMyLocationClickListener(l0_2 listener) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setMapId(String mapId) throws RemoteException;

    /**
     * Camera events are split across this method and the move-started, move, move-canceled and
     * idle setters, each with its own listener type.
     */
    void setOnCameraChangeListener(f1_2 listener) throws RemoteException;

    void setOnMarkerClickListener(e0_2 listener) throws RemoteException;

    void setOnPolylineClickListener(r0_2 listener) throws RemoteException;

    wb.t_2 addCircle(CircleOptions circleOptions) throws RemoteException;

    void setMaxZoomPreference(float zoom) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setOnMapLoadedCallback(y_2 callback) throws RemoteException;

    void setOnInfoWindowClickListener(o_2 listener) throws RemoteException;

    void setOnCameraMoveListener(o1_2 listener) throws RemoteException;

    void setOnMyLocationChangeListener(i0_2 listener) throws RemoteException;

    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void moveCamera(@NonNull mb.b_2 update) throws RemoteException;
}
