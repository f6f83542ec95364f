package maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Shared base of the local delegates: a Binder that is its own interface. With a descriptor it is
 * registered under it, so queryLocalInterface finds it in this process.
 */
public class BaseStub extends Binder implements IInterface
{

    public BaseStub(String descriptor)
    {
        if (descriptor != null)
        {
            attachInterface(this, descriptor);
        }
    }

    public IBinder asBinder()
    {
        return this;
    }
}
