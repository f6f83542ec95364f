/*
 * Turns a raw binder into a PolylineDelegate. A null binder gives null, and a matching local
 * object in this process is returned directly. Any other binder is wrapped in
 * PolylineDelegateProxy, so calls on it become transactions.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BaseStub implements PolylineDelegate
{

    protected PolylineDelegateStub()
    {
        super(null);
    }

    public static PolylineDelegate asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (iinterface instanceof PolylineDelegate)
        {
            return (PolylineDelegate)iinterface;
        } else
        {
            return new PolylineDelegateProxy(ibinder);
        }
    }
}
