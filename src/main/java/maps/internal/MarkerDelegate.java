/*
 * Declares the remote operations on a map marker: position, title, snippet, drag, visibility,
 * flat, rotation, alpha and z-index state, info window control, icon and anchors, identity through
 * id, comparison and hash code, removal, and an opaque tag object. Most properties have a setter
 * and a getter, while the info window has show, hide and a shown query. All methods declare
 * RemoteException, so each call can fail when the binder does.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate
        extends IInterface
{

    public abstract void setPosition(LatLng latlng)
            throws RemoteException;

    public abstract LatLng getPosition()
            throws RemoteException;

    public abstract void setTitle(String s)
            throws RemoteException;

    public abstract String getTitle()
            throws RemoteException;

    public abstract void setSnippet(String s)
            throws RemoteException;

    public abstract String getSnippet()
            throws RemoteException;

    public abstract void setDraggable(boolean flag)
            throws RemoteException;

    /**
     * The tag object is an com.google.android.gms.dynamic.IObjectWrapper interface reference rather than a Parcelable.
     */
    public abstract com.google.android.gms.dynamic.IObjectWrapper getTagObject()
            throws RemoteException;

    /**
     * Pairs with getTagObject. The proxy sends the tag as a strong interface reference.
     */
    public abstract void setTagObject(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException;

    public abstract boolean isDraggable()
            throws RemoteException;

    public abstract void showInfoWindow()
            throws RemoteException;

    public abstract void hideInfoWindow()
            throws RemoteException;

    public abstract boolean isInfoWindowShown()
            throws RemoteException;

    public abstract void remove()
            throws RemoteException;

    /**
     * The icon is passed as a wrapper reference, not as a bitmap or parcelable.
     */
    public abstract void setIcon(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException;

    /**
     * The two floats are sent in this order, anchorU first, by the proxy, so the receiver must
     * read them the same way.
     */
    public abstract void setAnchor(float anchorU, float anchorV)
            throws RemoteException;

    public abstract void setInfoWindowAnchor(float anchorU, float anchorV)
            throws RemoteException;

    public abstract String getId()
            throws RemoteException;

    public abstract void setZIndex(float f)
            throws RemoteException;

    public abstract float getZIndex()
            throws RemoteException;

    public abstract void setVisible(boolean flag)
            throws RemoteException;

    public abstract boolean isVisible()
            throws RemoteException;

    public abstract void setFlat(boolean flag)
            throws RemoteException;

    public abstract boolean isFlat()
            throws RemoteException;

    /**
     * Equality and hashing are answered remotely, so a local wrapper can base its own equals and
     * hashCode on these two calls.
     */
    public abstract boolean equalsDelegate(MarkerDelegate markerdelegate)
            throws RemoteException;

    public abstract int getHashCode()
            throws RemoteException;

    public abstract void setRotation(float f)
            throws RemoteException;

    public abstract float getRotation()
            throws RemoteException;

    public abstract void setAlpha(float f)
            throws RemoteException;

    public abstract float getAlpha()
            throws RemoteException;
}
