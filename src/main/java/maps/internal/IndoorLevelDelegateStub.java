/*
 * Turns a raw binder into an IndoorLevelDelegate. A null binder gives null. A binder that has a
 * matching local object in this process returns that object directly. Any other binder is wrapped
 * in IndoorLevelDelegateProxy, so its calls go through transactions.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorLevelDelegateStub extends BaseStub implements IndoorLevelDelegate
{

    protected IndoorLevelDelegateStub()
    {
        super(null);
    }

    public static IndoorLevelDelegate asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
        if (iinterface instanceof IndoorLevelDelegate)
        {
            return (IndoorLevelDelegate)iinterface;
        } else
        {
            return new IndoorLevelDelegateProxy(ibinder);
        }
    }
}
