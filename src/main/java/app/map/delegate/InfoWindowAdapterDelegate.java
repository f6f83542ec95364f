/*
 * Declares an IInterface that takes a u_2 renderer and can be deactivated;
 * GoogleMapDelegate.setInfoWindowAdapter accepts it.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface InfoWindowAdapterDelegate extends IInterface {
    void setInfoWindowRenderer(u_2 infoWindowDelegate) throws RemoteException;

    void deactivate() throws RemoteException;
}
