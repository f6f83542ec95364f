/*
 * Gives a client access to a two-method remote authorization service over a binder.
 * Stub.asInterface resolves an IBinder either to an implementation in this process or to a Proxy
 * that marshals each call into parcels. Both proxy methods write the same request layout
 * (interface token, presence flag with an optional Bundle, a string and a string array), send it
 * under their own transaction code and read back an optional Bundle. When the remote side does not
 * handle a code, the call is handed to a static default implementation if one is set.
 */
package obmelio;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAuthorizationService extends IInterface
{
    Bundle authorizeRequest(final Bundle p0, final String p1, final String[] p2) throws RemoteException;

    Bundle getAccountData(final Bundle p0, final String p1, final String[] p2) throws RemoteException;

    public static abstract class Stub extends Binder implements IAuthorizationService
    {
        /**
         * A null binder gives null. A binder whose local interface is this type is used directly,
         * so calls skip parceling. Any other binder is wrapped in a new Proxy.
         */
        public static IAuthorizationService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.amazon.identity.auth.device.authorization.AmazonAuthorizationServiceInterface");
            if (queryLocalInterface != null && queryLocalInterface instanceof IAuthorizationService) {
                return (IAuthorizationService)queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static IAuthorizationService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements IAuthorizationService
        {
            public IBinder remote;
            public static IAuthorizationService sDefaultImpl;

            public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public Bundle authorizeRequest(final Bundle bundle, final String s, final String[] array) throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, even
                // when transact or a read throws.
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.amazon.identity.auth.device.authorization.AmazonAuthorizationServiceInterface");
                    // The int flag tells the receiver whether a Bundle follows: 1 and then the
                    // bundle's contents, or 0 for null. The service must read the fields in
                    // exactly this order.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    obtain.writeString(s);
                    obtain.writeStringArray(array);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is installed, is the call
                    // redirected with the original arguments.
                    if (!this.remote.transact(2, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().authorizeRequest(bundle, s, array);
                    }
                    // Rethrows any exception the service wrote into the reply. The reply then uses
                    // the same flag scheme, so a 0 yields a null Bundle.
                    obtain2.readException();
                    Bundle bundle2;
                    if (obtain2.readInt() != 0) {
                        bundle2 = Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    else {
                        bundle2 = null;
                    }
                    return bundle2;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle getAccountData(final Bundle bundle, final String s, final String[] array) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.amazon.identity.auth.device.authorization.AmazonAuthorizationServiceInterface");
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    obtain.writeString(s);
                    obtain.writeStringArray(array);
                    // This is the same marshalling as authorizeRequest with only the transaction
                    // code changed, so each code must match the service's dispatch for that
                    // method.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getAccountData(bundle, s, array);
                    }
                    obtain2.readException();
                    Bundle bundle2;
                    if (obtain2.readInt() != 0) {
                        bundle2 = Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    else {
                        bundle2 = null;
                    }
                    return bundle2;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
