package app.soundbox;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayDeque;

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
    private final ArrayDeque<NsdServiceInfo> pending = new ArrayDeque<>();
    private boolean resolving;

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
                enqueue(serviceInfo);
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
        pending.clear();
    }

    private synchronized void enqueue(NsdServiceInfo serviceInfo) {
        pending.add(serviceInfo);
        resolveNext();
    }

    private synchronized void finishResolve() {
        resolving = false;
    }

    private synchronized void resolveNext() {
        if (resolving || listener == null || pending.isEmpty()) {
            return;
        }
        resolving = true;
        nsdManager.resolveService(pending.poll(), new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo info, int errorCode) {
                finishResolve();
                enqueue(info);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo info) {
                finishResolve();
                view.onServiceFound(info);
                resolveNext();
            }
        });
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
