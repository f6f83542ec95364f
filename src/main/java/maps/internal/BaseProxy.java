/*
 * Provides the client side of a binder call for the typed proxies below. Each request parcel
 * starts with the interface token and is sent through the wrapped binder, and the reply is checked
 * for a remote error before any result is read. Request parcels are recycled here in a finally
 * block. Reply parcels returned by transactForParcel belong to the caller, who must recycle them.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy
        implements IInterface
{

    public final IBinder asBinder()
    {
        return binder;
    }

    public final Parcel obtainRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the receiver can match the request to this interface before it
        // reads any argument.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel transactForParcel(int code, Parcel parcel)
            throws RemoteException
    {
        Parcel resultParcel = Parcel.obtain();
        try
        {
            binder.transact(code, parcel, resultParcel, 0);
            // readException turns an error that the remote side recorded in the reply into a
            // thrown exception, so a caller does not read results from a failed call.
            resultParcel.readException();
        }
        catch (RuntimeException e)
        {
            resultParcel.recycle();
            throw e;
        }
        finally
        {
            parcel.recycle();
        }
        return resultParcel;
    }

    public final void transactNoResult(int code, Parcel parcel)
            throws RemoteException
    {
        Parcel resultParcel = Parcel.obtain();
        try
        {
            binder.transact(code, parcel, resultParcel, 0);
            resultParcel.readException();
            return;
        }
        finally
        {
            parcel.recycle();
            resultParcel.recycle();
        }
    }

    public BaseProxy(IBinder ibinder, String s)
    {
        binder = ibinder;
        descriptor = s;
    }

    public final IBinder binder;
    public final String descriptor;
}
