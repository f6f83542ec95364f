/*
 * Declares the remote operations on a map polyline: its points, width, color, z-index, visible,
 * clickable and geodesic flags, start and end caps, joint type, stroke pattern and opaque user
 * data. It also covers id, hash code, comparison and removal. Each of these properties has both a
 * setter and a getter, and all methods declare RemoteException because each may become a binder
 * call.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface PolylineDelegate
        extends IInterface
{

    public abstract void remove()
            throws RemoteException;

    public abstract String getId()
            throws RemoteException;

    /**
     * Points are a typed list of LatLng in both directions.
     */
    public abstract void setPoints(List<LatLng> list)
            throws RemoteException;

    public abstract List<LatLng> getPoints()
            throws RemoteException;

    public abstract void setWidth(float f)
            throws RemoteException;

    public abstract float getWidth()
            throws RemoteException;

    public abstract void setColor(int i)
            throws RemoteException;

    public abstract int getColor()
            throws RemoteException;

    public abstract void setZIndex(float f)
            throws RemoteException;

    public abstract float getZIndex()
            throws RemoteException;

    public abstract void setVisible(boolean flag)
            throws RemoteException;

    public abstract boolean isVisible()
            throws RemoteException;

    public abstract void setClickable(boolean flag)
            throws RemoteException;

    public abstract boolean isClickable()
            throws RemoteException;

    /**
     * Comparison and hashing are answered by the delegate, so two local handles can be compared
     * through it.
     */
    public abstract boolean equalsDelegate(PolylineDelegate polylinedelegate)
            throws RemoteException;

    public abstract int getHashCode()
            throws RemoteException;

    public abstract void setGeodesic(boolean flag)
            throws RemoteException;

    public abstract boolean isGeodesic()
            throws RemoteException;

    /**
     * Caps are Cap objects, set and read separately for the start and the end of the line.
     */
    public abstract void setStartCap(Cap cap)
            throws RemoteException;

    public abstract Cap getStartCap()
            throws RemoteException;

    public abstract void setEndCap(Cap cap)
            throws RemoteException;

    public abstract Cap getEndCap()
            throws RemoteException;

    /**
     * The joint type is a plain int, and the interface does not restrict its values.
     */
    public abstract void setJointType(int i)
            throws RemoteException;

    public abstract int getJointType()
            throws RemoteException;

    /**
     * The pattern pairs with getPattern, and both use lists of PatternItem.
     */
    public abstract void setPattern(List<PatternItem> list)
            throws RemoteException;

    public abstract List<PatternItem> getPattern()
            throws RemoteException;

    /**
     * User data crosses as an com.google.android.gms.dynamic.IObjectWrapper interface reference.
     */
    public abstract void setUserData(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException;

    public abstract com.google.android.gms.dynamic.IObjectWrapper getUserData()
            throws RemoteException;
}
