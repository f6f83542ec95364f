package mx.com.fenvomex.core.soundbox.nsd;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import app.soundbox.ArgKeys;

/**
 * The sound boxes' network discovery (ArgKeys) for the screens that take each box found as
 * serviceDiscovered; EXTRA_INFO is the bundle key of the box a screen hands on.
 */
public class NSDDiscover extends ArgKeys {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    public interface DiscoveryListener {
        void serviceDiscovered(NsdServiceInfo serviceInfo);
    }

    public NSDDiscover(Context context, DiscoveryListener listener) {
        super(context, listener::serviceDiscovered);
    }

    public void discoverServices() {
        startDiscovery();
    }

    public void shutdown() {
        stopDiscovery();
    }
}
