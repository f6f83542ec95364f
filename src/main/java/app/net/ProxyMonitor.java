/*
 * Keeps the native core's proxy setting in step with the system default proxy. init pushes the
 * current proxy once, then registers a receiver that repeats the check on each matching broadcast.
 * refreshProxy sends host and port, joined by a separator from the table, whenever a proxy exists.
 * It clears the native proxy only when one was last sent.
 */
package app.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import app.strings.StringVault;
import app.provider.NativeCore;
import app.AppContext;

public class ProxyMonitor {

    /**
     * Holds the last proxy sent to native code, or null for none. This lets clearProxy run once
     * per loss of proxy instead of on every refresh.
     */
    private static String mLastProxy = null;

    public static void init() {
        refreshProxy();
        registerNetworkListener();
    }

    private static void registerNetworkListener() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshProxy();
            }
        };
        AppContext.get().registerReceiver(receiver, new IntentFilter(StringVault.decrypt("140227")));
    }

    public static void refreshProxy() {
        String proxy = getProxyAddress();
        if (proxy != null) {
            mLastProxy = proxy;
            // setProxy runs on every refresh that finds a proxy, even when the value is unchanged.
            NativeCore.setProxy(proxy);
        } else {
            if (mLastProxy != null) {
                mLastProxy = null;
                NativeCore.clearProxy();
            }
        }
    }

    private static String getProxyAddress() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(StringVault.decrypt("140225"));
        // A missing service and a missing default proxy both count as no proxy.
        if (cm == null) return null;

        ProxyInfo proxyInfo = cm.getDefaultProxy();
        if (proxyInfo == null) return null;

        return proxyInfo.getHost() + StringVault.decrypt("140226") + proxyInfo.getPort();
    }
}
