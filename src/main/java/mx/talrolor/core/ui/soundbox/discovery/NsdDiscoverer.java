package mx.talrolor.core.ui.soundbox.discovery;

import android.content.Context;

import mx.com.fenvomex.core.soundbox.nsd.NSDDiscover;

/**
 * The sound boxes' network discovery as the update screen drives it: discoverServices starts it,
 * shutdown ends it.
 */
public class NsdDiscoverer extends NSDDiscover {

    public NsdDiscoverer(Context context, DiscoveryListener listener) {
        super(context, listener);
    }

    public void shutdown() {
        stopDiscovery();
    }
}
