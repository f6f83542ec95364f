/*
 * Declares the remote operations on a map polygon: outline points and holes, fill and stroke
 * color, stroke width, joint and pattern, geodesic, visible and clickable flags, z-index, and
 * opaque user data. It also covers identity through id, hash code and comparison with another
 * polygon, plus removal. Any call can throw RemoteException when the binder fails.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface PolygonDelegate
        extends IInterface
{

    public abstract int getFillColor()
            throws RemoteException;

    public abstract void setFillColor(int i)
            throws RemoteException;

    public abstract boolean isGeodesic()
            throws RemoteException;

    public abstract void setGeodesic(boolean geodesic)
            throws RemoteException;

    public abstract String getId()
            throws RemoteException;

    /**
     * Points are typed as LatLng, unlike holes.
     */
    public abstract List<LatLng> getPoints()
            throws RemoteException;

    public abstract void setPoints(List<LatLng> list)
            throws RemoteException;

    /**
     * Holes use a raw List, so the element type is not checked at compile time, and callers must
     * cast what they read.
     */
    public abstract List getHoles()
            throws RemoteException;

    public abstract void setHoles(List list)
            throws RemoteException;

    /**
     * User data travels as an com.google.android.gms.dynamic.IObjectWrapper reference rather than as a plain object.
     */
    public abstract com.google.android.gms.dynamic.IObjectWrapper getUserData()
            throws RemoteException;

    public abstract void setUserData(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException;

    public abstract boolean isVisible()
            throws RemoteException;

    public abstract void setVisible(boolean flag)
            throws RemoteException;

    public abstract boolean isClickable()
            throws RemoteException;

    public abstract void setClickable(boolean flag)
            throws RemoteException;

    /**
     * Stroke joint is a plain int here, and the type enforces no range or named set of values.
     */
    public abstract int getStrokeJoint()
            throws RemoteException;

    /**
     * The pattern is a list of PatternItem objects, and its setter takes the same element type.
     */
    public abstract List<PatternItem> getStrokePattern()
            throws RemoteException;

    public abstract int getHashCode()
            throws RemoteException;

    public abstract int getStrokeColor()
            throws RemoteException;

    public abstract float getZIndex()
            throws RemoteException;

    public abstract void setStrokeJoint(int i)
            throws RemoteException;

    public abstract void setStrokePattern(List<PatternItem> list)
            throws RemoteException;

    public abstract void setStrokeColor(int i)
            throws RemoteException;

    public abstract float getStrokeWidth()
            throws RemoteException;

    public abstract void setStrokeWidth(float f)
            throws RemoteException;

    public abstract void setZIndex(float f)
            throws RemoteException;

    /**
     * Equality is decided by the delegate implementation, and so is the value from getHashCode.
     */
    public abstract boolean equalsDelegate(PolygonDelegate polygondelegate)
            throws RemoteException;

    public abstract void remove()
            throws RemoteException;
}
