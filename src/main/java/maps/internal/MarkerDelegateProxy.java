/*
 * Implements MarkerDelegate on top of BaseProxy, so each method becomes one binder transaction
 * identified by a fixed code. Setters build a request with the interface token, append their
 * arguments in a fixed order and use transactNoResult. Getters send a request that holds only the
 * token, read one value from the reply and recycle it themselves. The codes do not follow member
 * order, so the code for each setter and getter pair has to be looked up rather than inferred.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate
{

    public MarkerDelegateProxy(IBinder binder)
    {
        // The descriptor is written as the interface token of every request, so it must match the
        // one the receiver checks.
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void setPosition(LatLng position)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The position is written through ParcelUtils and read back with code 4 using
        // LatLng.CREATOR, so both sides must agree on its layout.
        ParcelUtils.writeParcelable(parcel, position);
        transactNoResult(3, parcel);
    }

    @Override
    public final LatLng getPosition()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(4, obtainRequestParcel());
        // The reply is read with the helper that matches the one setPosition writes with. The
        // parcel is recycled only after the value has been read.
        LatLng position = ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
        parcel.recycle();
        return position;
    }

    @Override
    public final String getId()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(8, obtainRequestParcel());
        String id = parcel.readString();
        parcel.recycle();
        return id;
    }

    @Override
    public final void setTitle(String title)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // A null title is written as a null string, and readString on the other side returns it as
        // null.
        parcel.writeString(title);
        transactNoResult(5, parcel);
    }

    @Override
    public final String getTitle()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(6, obtainRequestParcel());
        String title = parcel.readString();
        parcel.recycle();
        return title;
    }

    public final void setSnippet(String s)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(s);
        transactNoResult(7, parcel);
    }

    public final String getSnippet()
            throws RemoteException
    {
        // The snippet getter uses code 2 while its setter uses 7, so this pair is not adjacent as
        // the position and title pairs are.
        Parcel parcel = transactForParcel(2, obtainRequestParcel());
        String snippet = parcel.readString();
        parcel.recycle();
        return snippet;
    }

    public final void showInfoWindow()
            throws RemoteException
    {
        // Showing uses code 12 and hiding uses code 1. isInfoWindowShown reads the state back with
        // code 10.
        transactNoResult(12, obtainRequestParcel());
    }

    public final void hideInfoWindow()
            throws RemoteException
    {
        transactNoResult(1, obtainRequestParcel());
    }

    public final boolean isInfoWindowShown()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(10, obtainRequestParcel());
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    public final void setAnchor(float anchorU, float anchorV)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // anchorU is written before anchorV, and the receiver must read them in the same order.
        parcel.writeFloat(anchorU);
        parcel.writeFloat(anchorV);
        transactNoResult(24, parcel);
    }

    public final void setInfoWindowAnchor(float anchorU, float anchorV)
            throws RemoteException
    {
        // Uses the same two-float layout as setAnchor, but is sent with code 19 instead of 24.
        Parcel parcel = obtainRequestParcel();
        parcel.writeFloat(anchorU);
        parcel.writeFloat(anchorV);
        transactNoResult(19, parcel);
    }

    public final void setDraggable(boolean flag)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Booleans are written with ParcelUtils.writeBoolean, and isDraggable reads its reply with
        // ParcelUtils.readBoolean, so the two helpers must stay compatible.
        ParcelUtils.writeBoolean(parcel, flag);
        transactNoResult(14, parcel);
    }

    public final boolean isDraggable()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(13, obtainRequestParcel());
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    public final boolean isVisible()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(15, obtainRequestParcel());
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    public final void remove()
            throws RemoteException
    {
        // Removal sends only the token and waits for the reply, so a remote error surfaces here as
        // an exception.
        transactNoResult(11, obtainRequestParcel());
    }

    public final void setVisible(boolean flag)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, flag);
        transactNoResult(20, parcel);
    }

    public final void setIcon(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The icon travels as a binder reference, not as pixel data.
        ParcelUtils.writeStrongInterface(parcel, iobjectwrapper);
        transactNoResult(18, parcel);
    }

    public final boolean equalsDelegate(MarkerDelegate markerdelegate)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The other marker is sent as a binder reference and the remote side decides equality. The
        // boolean in the reply is the answer.
        ParcelUtils.writeStrongInterface(parcel, markerdelegate);
        Parcel resultParcel = transactForParcel(16, parcel);
        boolean flag = ParcelUtils.readBoolean(resultParcel);
        resultParcel.recycle();
        return flag;
    }

    public final int getHashCode()
            throws RemoteException
    {
        // The hash is computed remotely and read as one int.
        Parcel parcel = transactForParcel(17, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public final void setFlat(boolean flag)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, flag);
        transactNoResult(9, parcel);
    }

    public final boolean isFlat()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(21, obtainRequestParcel());
        boolean flag = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    public final void setZIndex(float f)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeFloat(f);
        transactNoResult(22, parcel);
    }

    public final float getZIndex()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(23, obtainRequestParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public final void setRotation(float f)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeFloat(f);
        transactNoResult(25, parcel);
    }

    public final float getRotation()
            throws RemoteException
    {
        // Rotation is read with code 28 though it is set with 25. Alpha, below, is set with 27 and
        // read with 26.
        Parcel parcel = transactForParcel(28, obtainRequestParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public final void setAlpha(float f)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeFloat(f);
        transactNoResult(27, parcel);
    }

    public final float getAlpha()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(26, obtainRequestParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper getTagObject()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(30, obtainRequestParcel());
        // The reply holds a strong binder, which is handed to com.google.android.gms.dynamic.IObjectWrapper.a_2.H0.
        com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycling comes after the wrapper is built, because the binder must be read while the
        // parcel is still valid.
        parcel.recycle();
        return wrapper;
    }

    public final void setTagObject(com.google.android.gms.dynamic.IObjectWrapper tag)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The tag is sent as a binder reference with code 29 and is read back as a binder with
        // code 30.
        ParcelUtils.writeStrongInterface(parcel, tag);
        transactNoResult(29, parcel);
    }
}
