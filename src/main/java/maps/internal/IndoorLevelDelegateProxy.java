/*
 * Implements the indoor level interface by turning each call into one binder transaction through
 * BaseProxy, with a fixed numeric code per method. Getters send a request that holds only the
 * token, read one value from the reply and recycle it. activate sends no arguments and reads no
 * value. The codes and the descriptor must match what the receiving side expects, or calls reach
 * the wrong method.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IndoorLevelDelegateProxy extends BaseProxy implements IndoorLevelDelegate
{

    public final String getLevelName()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(1, obtainRequestParcel());
        String levelName = parcel.readString();
        parcel.recycle();
        return levelName;
    }

    public final String getBuildingId()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(2, obtainRequestParcel());
        String buildingId = parcel.readString();
        parcel.recycle();
        return buildingId;
    }

    public final boolean equalsLevel(IndoorLevelDelegate indoorleveldelegate)
            throws RemoteException
    {
        Parcel parcel = obtainRequestParcel();
        // The other level crosses as a binder reference, so the comparison is made on the remote
        // side and only a boolean comes back.
        ParcelUtils.writeStrongInterface(parcel, indoorleveldelegate);
        Parcel resultParcel = transactForParcel(4, parcel);
        boolean flag = ParcelUtils.readBoolean(resultParcel);
        resultParcel.recycle();
        return flag;
    }

    public final int getActiveLevelIndex()
            throws RemoteException
    {
        Parcel parcel = transactForParcel(5, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public final void activate()
            throws RemoteException
    {
        transactNoResult(3, obtainRequestParcel());
    }

    public IndoorLevelDelegateProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }
}
