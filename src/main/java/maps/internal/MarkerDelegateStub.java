/*
 * Turns a raw binder into a MarkerDelegate. A null binder gives null, and a matching local object
 * in this process is returned directly. Any other binder is wrapped in MarkerDelegateProxy, so
 * calls on it become transactions.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate
{

    protected MarkerDelegateStub()
    {
        super(null);
    }

    public static MarkerDelegate asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (iinterface instanceof MarkerDelegate)
        {
            return (MarkerDelegate)iinterface;
        } else
        {
            return new MarkerDelegateProxy(ibinder);
        }
    }
}
