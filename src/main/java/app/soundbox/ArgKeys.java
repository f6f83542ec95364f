package app.soundbox;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * The sound-box screens' shared keys (the discovered service passed between fragments) and their
 * network discovery: between start and stop, every sound box that the local network announces is
 * resolved (host and port) and handed to the view.
 */
public class ArgKeys {

    /** Bundle keys of the NsdServiceInfo of the sound box a screen works on. */
    public static final String SERVICE_INFO = "args_service_info";
    public static final String ARG_SERVICE = "args_service";

    /** The DNS-SD service type that the sound boxes announce. */
    public static final String SERVICE_TYPE = "_http._tcp.";

    /** Told of each sound box found on the network. */
    public interface SoundBoxView {
        void onServiceFound(NsdServiceInfo serviceInfo);
    }

    private final NsdManager nsdManager;
    private final SoundBoxView view;
    private NsdManager.DiscoveryListener listener;

    public ArgKeys(Context context, SoundBoxView view) {
        this.nsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        this.view = view;
    }

    public synchronized void startDiscovery() {
        if (listener != null || nsdManager == null) {
            return;
        }
        listener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                clear();
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                    @Override
                    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                    }

                    @Override
                    public void onServiceResolved(NsdServiceInfo info) {
                        view.onServiceFound(info);
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
            }
        };
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener);
    }

    public synchronized void stopDiscovery() {
        if (listener == null) {
            return;
        }
        try {
            nsdManager.stopServiceDiscovery(listener);
        } catch (IllegalArgumentException notStarted) {
            // Discovery failed to start; there is nothing to stop.
        }
        clear();
    }

    private synchronized void clear() {
        listener = null;
    }

    public void start() {
        startDiscovery();
    }

    public void stop() {
        stopDiscovery();
    }

    public void startSearch() {
        startDiscovery();
    }

    /** Ends the search once the wanted sound box is found. */
    public void reset() {
        stopDiscovery();
    }
}
