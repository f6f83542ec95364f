/*
 * Declares the remote view of one indoor level: its name, building id, comparison with another
 * level, active level index and activation, each able to throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndoorLevelDelegate extends IInterface
{
    public abstract String getLevelName() throws RemoteException;
    public abstract String getBuildingId() throws RemoteException;
    public abstract boolean equalsLevel(IndoorLevelDelegate indoorlevelproxy) throws RemoteException;
    public abstract int getActiveLevelIndex() throws RemoteException;
    public abstract void activate() throws RemoteException;
}
