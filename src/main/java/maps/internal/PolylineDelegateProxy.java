/*
 * Implements PolylineDelegate over BaseProxy by mapping each method to one numbered binder
 * transaction. Unlike the marker proxy, the codes here run in pairs, setter first and getter next:
 * width uses 5 and 6, and color uses 7 and 8. The exceptions are remove at 1, getId at 2, and
 * equality at 15 followed by hashing at 16. Lists travel as typed lists of parcelables, booleans
 * and caps go through ParcelUtils, and user data goes as a binder reference.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public final class PolylineDelegateProxy extends BaseProxy implements PolylineDelegate
{

    public PolylineDelegateProxy(IBinder ibinder)
    {
        // This descriptor goes into each request token and is also the key that
        // PolylineDelegateStub.asInterface uses to look for a local object.
        super(ibinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final String getId()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(2, obtainRequestParcel());
        String id = parcel.readString();
        parcel.recycle();
        return id;
    }

    @Override
    public final void remove()
            throws RemoteException
    {
        // Removal carries no arguments. Any remote failure is rethrown by transactNoResult after
        // the reply is checked.
        transactNoResult(1, obtainRequestParcel());
    }

    @Override
    public final void setPoints(List<LatLng> points)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // writeTypedList writes the count and then each LatLng, and a null list is written as a
        // count of -1.
        parcel.writeTypedList(points);
        transactNoResult(3, parcel);
    }

    @Override
    public final List<LatLng> getPoints()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(4, obtainRequestParcel());
        // createTypedArrayList builds a new ArrayList from the count and LatLng.CREATOR, and
        // returns null when the written count is -1.
        List<LatLng> points = parcel.createTypedArrayList(LatLng.CREATOR);
        parcel.recycle();
        return points;
    }

    @Override
    public final void setWidth(float width)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Width is a raw float with no check here, so any value, including a negative one, is sent
        // as is.
        parcel.writeFloat(width);
        transactNoResult(5, parcel);
    }

    @Override
    public final float getWidth()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(6, obtainRequestParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final void setColor(int i)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The color travels as a single int and comes back from code 8 the same way.
        parcel.writeInt(i);
        transactNoResult(7, parcel);
    }

    @Override
    public final int getColor()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(8, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    @Override
    public final void setZIndex(float z)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        parcel.writeFloat(z);
        transactNoResult(9, parcel);
    }

    @Override
    public final float getZIndex()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(10, obtainRequestParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final void setVisible(boolean visible)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Visibility is written with ParcelUtils.writeBoolean and read back by isVisible with
        // ParcelUtils.readBoolean, so these helpers must stay compatible.
        ParcelUtils.writeBoolean(parcel, visible);
        transactNoResult(11, parcel);
    }

    @Override
    public final boolean isVisible()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(12, obtainRequestParcel());
        boolean boolVal = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return boolVal;
    }

    @Override
    public final void setClickable(boolean clickable)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, clickable);
        transactNoResult(17, parcel);
    }

    @Override
    public final boolean isClickable()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(18, obtainRequestParcel());
        boolean boolVal = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return boolVal;
    }

    @Override
    public final boolean equalsDelegate(PolylineDelegate polylinedelegate)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The other polyline is sent as a binder reference so the remote side decides equality,
        // and its answer comes back as a boolean in the reply.
        ParcelUtils.writeStrongInterface(parcel, polylinedelegate);
        Parcel resultParcel = transactForParcel(15, parcel);
        boolean flag = ParcelUtils.readBoolean(resultParcel);
        resultParcel.recycle();
        return flag;
    }

    @Override
    public final int getHashCode()
            throws RemoteException
    {
        // The hash is produced remotely and read as a single int.
        Parcel parcel = transactForParcel(16, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    @Override
    public final void setGeodesic(boolean geodesic)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, geodesic);
        transactNoResult(13, parcel);
    }

    @Override
    public final boolean isGeodesic()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(14, obtainRequestParcel());
        boolean boolVal = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return boolVal;
    }

    @Override
    public final void setStartCap(Cap cap)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // Caps go out through ParcelUtils.writeParcelable and come back through
        // ParcelUtils.readParcelable with Cap.CREATOR.
        ParcelUtils.writeParcelable(parcel, cap);
        transactNoResult(19, parcel);
    }

    @Override
    public final Cap getStartCap()
            throws RemoteException
    {
        // The start cap is read with code 20 and the end cap with 22. Swapping them returns the
        // wrong cap.
        Parcel parcel = transactForParcel(20, obtainRequestParcel());
        Cap startCap = ParcelUtils.readParcelable(parcel, Cap.CREATOR);
        parcel.recycle();
        return startCap;
    }

    @Override
    public final void setEndCap(Cap cap)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, cap);
        // The end cap is written like the start cap, but with code 21.
        transactNoResult(21, parcel);
    }

    @Override
    public final Cap getEndCap()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(22, obtainRequestParcel());
        Cap endCap = ParcelUtils.readParcelable(parcel, Cap.CREATOR);
        parcel.recycle();
        return endCap;
    }

    @Override
    public final void setJointType(int jointType)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The joint type is a raw int with no range check here, and it is read back with code 24.
        parcel.writeInt(jointType);
        transactNoResult(23, parcel);
    }

    @Override
    public final int getJointType()
            throws RemoteException
    {
        // The value read here is whatever int the remote side holds, and this proxy does not map
        // it to named joint types.
        Parcel parcel = transactForParcel(24, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    @Override
    public final void setPattern(List<PatternItem> pattern)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The pattern uses the same typed-list encoding as the points, with PatternItem elements.
        parcel.writeTypedList(pattern);
        transactNoResult(25, parcel);
    }

    @Override
    public final List<PatternItem> getPattern()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(26, obtainRequestParcel());
        // A count of -1 in the reply yields null rather than an empty list.
        List<PatternItem> pattern = parcel.createTypedArrayList(PatternItem.CREATOR);
        parcel.recycle();
        return pattern;
    }

    @Override
    public final void setUserData(com.google.android.gms.dynamic.IObjectWrapper iobjectwrapper)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // User data is sent as a binder reference, so the receiver gets a handle to the wrapper
        // rather than its contents.
        ParcelUtils.writeStrongInterface(parcel, iobjectwrapper);
        transactNoResult(27, parcel);
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getUserData()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(28, obtainRequestParcel());
        // The reply holds a strong binder, which is handed to com.google.android.gms.dynamic.IObjectWrapper.a_2.H0.
        com.google.android.gms.dynamic.IObjectWrapper userData = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        parcel.recycle();
        return userData;
    }
}
