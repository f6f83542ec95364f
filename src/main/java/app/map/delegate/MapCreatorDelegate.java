/*
 * Declares the IInterface entry point that creates map and street-view delegates from an mb.b_2
 * wrapper, the view variants also taking GoogleMapOptions or StreetViewPanoramaOptions. It hands
 * out the CameraUpdateFactoryDelegate and a utility delegate. It also declares initialize and
 * initializeForRequest, both taking a wrapper and an int version, and getRendererType returning an
 * int.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface MapCreatorDelegate extends IInterface {
    d createMapFragmentDelegate(mb.b_2 wrapper) throws RemoteException;

    e_2 createMapViewDelegate(mb.b_2 wrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    h createStreetViewFragmentDelegate(mb.b_2 wrapper) throws RemoteException;

    i createStreetViewPanoramaViewDelegate(mb.b_2 wrapper, StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;

    CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException;

    wb.q_2 getUtilityDelegate() throws RemoteException;

    void initialize(mb.b_2 wrapper, int version) throws RemoteException;

    void initializeForRequest(mb.b_2 wrapper, int version) throws RemoteException;

    public int getRendererType() throws RemoteException;
}
