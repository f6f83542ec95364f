/*
 * Declares the remote operations on a map circle: its radius, z-index, visibility and
 * clickability, reading its id and stroke color, comparing it with another circle delegate,
 * removal, and clearing a cache. Every method declares RemoteException, so callers must handle a
 * failed binder call.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CircleDelegate
        extends IInterface
{

    public abstract String getId()
            throws RemoteException;

    public abstract float getRadius()
            throws RemoteException;

    public abstract void setRadius(float f)
            throws RemoteException;

    public abstract int getStrokeColor()
            throws RemoteException;

    public abstract float getZIndex()
            throws RemoteException;

    public abstract void setZIndex(float f)
            throws RemoteException;

    public abstract boolean isVisible()
            throws RemoteException;

    public abstract void setVisible(boolean flag)
            throws RemoteException;

    public abstract boolean isClickable()
            throws RemoteException;

    public abstract void setClickable(boolean flag)
            throws RemoteException;

    public abstract boolean equalsDelegate(CircleDelegate circledelegate)
            throws RemoteException;

    public abstract void remove()
            throws RemoteException;

    public abstract void clearCache()
            throws RemoteException;
}
