/*
 * Connects the device to a Wi-Fi network by SSID, tracks whether that join has finished, and lists
 * saved and scanned networks. The constructor registers the instance as a lifecycle observer. On
 * ON_START it subscribes to ReactiveNetwork Wi-Fi events in the CONNECTED or DISCONNECTED state
 * and, on the main thread, stores fully connected ones in requestedConnectivity; on ON_STOP it
 * disposes that subscription. A caller runs connectWiFi, which clears requestedConnectivity, then
 * polls isRequestedNetworkConnected, which holds only after a fresh connected event and a
 * COMPLETED supplicant state on the requested SSID.
 */
package mx.talrolor.core.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.strings.StringVault;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;

public class WifiConnector implements LifecycleObserver {

    public final WifiManager mWifiManager;
    public final WeakReference<Context> contextWeakReference;

    /**
     * Last event whose state and detailed state were both CONNECTED. It is set on the main thread
     * by the subscription and cleared only by connectWiFi, so a later disconnect leaves it in
     * place.
     */
    public Connectivity requestedConnectivity;

    public Disposable networkDisposable;
    public final Lifecycle mLifecycle;

    /**
     * Unregistered on ON_STOP on API 29 and above when non-null.
     */
    public ConnectivityManager.NetworkCallback networkCallbackQ;
    public boolean requestCancelByUser = false;

    /**
     * Adding the observer while the owner is already started makes the lifecycle replay ON_START
     * at once, so connectListener may run inside this constructor.
     */
    public WifiConnector(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner) {

        contextWeakReference = new WeakReference<>(context);

        mWifiManager = (WifiManager) getApplicationContext().getSystemService(StringVault.decryptSafe("120143"));

        mLifecycle = lifecycleOwner.getLifecycle();
        mLifecycle.addObserver(this);
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void connectListener() {

        // Each ON_START replaces networkDisposable. The chain reads events on an io thread and
        // delivers them on the main thread after both filters.
        networkDisposable = ReactiveNetwork
                .observeNetworkConnectivity(getApplicationContext())
                .subscribeOn(Schedulers.io())
                .filter(NetworkFilters.hasState(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED))
                .filter(NetworkFilters.hasType(ConnectivityManager.TYPE_WIFI))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Connectivity>() {
                    @Override public void accept(Connectivity connectivityEvent) throws Exception {
                        // DISCONNECTED events get through the filters but only reach the log
                        // below; they never reset requestedConnectivity.
                        if (connectivityEvent.state() == NetworkInfo.State.CONNECTED
                                && connectivityEvent.detailedState() == NetworkInfo.DetailedState.CONNECTED) {
                            requestedConnectivity = connectivityEvent;
                        }

                       String lf = connectivityEvent.toString();
                        AppLogger.e(StringVault.decryptSafe("120136"), lf);
                    }
                });
    }

    /**
     * Throws NullPointerException once the weakly held context has been collected.
     */
    public final Context getApplicationContext() {
        return contextWeakReference.get().getApplicationContext();
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void disconnectListener() {
        safelyDispose(networkDisposable);

        // Versions above P are API 29 and up, matching the RequiresApi on
        // unregisterNetworkCallbackQ.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            unregisterNetworkCallbackQ();
        }
    }

    /**
     * Compares the current SSID after WifiNetwork.stripQuotes, ignoring case in the default
     * locale, and also requires SupplicantState.COMPLETED. Requesting "home" while joined to
     * "Home" gives true when COMPLETED and false while still ASSOCIATING.
     */
    public boolean isConnectedToSSID(String ssid_to_connect){

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String ssid = WifiNetwork.stripQuotes(wifiInfo.getSSID());

        String data = StringVault.decryptSafe("120153") + ssid_to_connect;
        AppLogger.v(StringVault.decryptSafe("120154"), data);

        SupplicantState state = wifiInfo.getSupplicantState();

        String data2 = StringVault.decryptSafe("120155") + state.toString();
        String tag = StringVault.decryptSafe("120156");
        AppLogger.i(tag, data2);

        AppLogger.i(tag, StringVault.decryptSafe("120157") + wifiInfo.toString());

        String ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());

        AppLogger.v(tag, StringVault.decryptSafe("120158")+ ipAddress);

        return ssid_to_connect.toLowerCase().equals(ssid.toLowerCase()) && state == SupplicantState.COMPLETED;
    }

    public boolean isRequestedNetworkConnected(String ssid) {
        // Short-circuits, so the WifiManager query runs only after a connected event has been
        // stored since the last connectWiFi.
        return requestedConnectivity != null
                && requestedConnectivity.state() == NetworkInfo.State.CONNECTED
                && isConnectedToSSID(ssid);
    }

    public int connectWiFi(String ssid, String pass, String securityMode) {

        // Resetting both fields before the attempt means a connected event left from an earlier
        // network cannot satisfy isRequestedNetworkConnected.
        requestCancelByUser = false;

        requestedConnectivity = null;

        return connectWiFiPreQ(ssid, pass, securityMode);
    }

    @SuppressWarnings("unused")
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void unregisterNetworkCallbackQ(){
        AppLogger.i(StringVault.decryptSafe("120159"), StringVault.decryptSafe("120160"));
        if(networkCallbackQ!=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(StringVault.decryptSafe("120161"));
            connectivityManager.unregisterNetworkCallback(networkCallbackQ);
        }
    }

    /**
     * Returns the network id that was enabled, addNetwork's negative result, or -1 on any
     * exception. The upper-cased capabilities string is tested against two markers in order: the
     * first match gives a WEP-keyed entry, the second a pre-shared key, and anything else an open
     * entry.
     */
    public final int connectWiFiPreQ(String SSID,String Password, String capabilities) {

        String logT = StringVault.decryptSafe("120144");
        String startQ = StringVault.decryptSafe("120145");
        try {
            String psj = StringVault.decryptSafe("120146") + SSID + StringVault.decryptSafe("120147") + capabilities;
            AppLogger.i(logT, psj);
            WifiConfiguration conf = new WifiConfiguration();
            // Saved entries store the SSID wrapped in startQ on each side, and the lookup below
            // compares against the same wrapped form.
            conf.SSID = startQ + SSID + startQ;
            conf.status = WifiConfiguration.Status.ENABLED;
            conf.priority = 40;

            if(capabilities.toUpperCase().contains(StringVault.decryptSafe("120148"))) {
                AppLogger.v("rht", StringVault.decryptSafe("120149"));
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                // A hex key of 10, 26 or 58 digits, such as "1A2B3C4D5E", is stored unchanged. Any
                // other key, such as "secret", is wrapped in startQ.
                if ((Password.length() == 10 || Password.length() == 26 || Password.length() == 58)
                        && Password.matches("^[0-9a-fA-F]+$")) {
                    conf.wepKeys[0] = Password;
                } else {
                    conf.wepKeys[0] = startQ.concat(Password).concat(startQ);
                }
                conf.wepTxKeyIndex = 0;
            } else if(capabilities.toUpperCase().contains(StringVault.decryptSafe("120150"))) {
                AppLogger.v(logT, "Configuring WPA");
                conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                // The passphrase is wrapped in startQ the same way as the SSID.
                conf.preSharedKey = startQ + Password + startQ;
            } else {
                AppLogger.v(logT, "Configuring OPEN network");
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                conf.allowedAuthAlgorithms.clear();
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            }
            // addNetwork yields a negative id when the system refuses the entry.
            int rc = mWifiManager.addNetwork(conf);
            AppLogger.v(logT, StringVault.decryptSafe("120151") + rc);

            // From API 29 a failed add ends here. On older versions the loop below looks for an
            // existing saved entry with the same SSID to enable instead.
            if (rc < 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                return rc;
            }
            // A null list here throws inside the loop and is caught below, giving -1.
            List<WifiConfiguration> list = mWifiManager.getConfiguredNetworks();
            for (WifiConfiguration config : list) {
                // With rc 7, only the entry numbered 7 matches. With rc -1 on API 28, the first
                // saved entry with this SSID matches, say id 3, and 3 is returned.
                if (config.SSID != null && config.SSID.equals(startQ + SSID + startQ)
                        && (rc < 0 || config.networkId == rc)) {
                    AppLogger.v(logT, "WifiConfiguration SSID " + config.SSID);
                    // Enables the new entry, or after a failed add the first saved match, with
                    // disableOthers set to true, then reconnects.
                    AppLogger.v(logT, "isEnabled : " + mWifiManager.enableNetwork(config.networkId, true));
                    AppLogger.v(logT, "isReconnected : " + mWifiManager.reconnect());
                    rc = config.networkId;
                    break;
                }
            }
            // If nothing matched, rc is returned unchanged.
            return rc;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public void startScan() {
        // The scan's outcome is ignored; constructAccessPoints later reads whatever results the
        // system holds.
        mWifiManager.startScan();
    }

    /** The main function to construct the list of networks .*/
    public List<WifiNetwork> constructAccessPoints() {
        // Saved configurations come first, each updated with no scan data, so they are listed
        // whether or not a scan sees them.
        ArrayList<WifiNetwork> accessPoints = new ArrayList<>();
        // Lookup table to more quickly update networks by only considering objects with the
        // correct SSID. Maps SSID -> List<WifiNetwork>
        MultiMap<String, WifiNetwork> apMap = new MultiMap<>();

        final List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                WifiNetwork accessPoint = new WifiNetwork(config);
                accessPoint.update(null, null);
                accessPoints.add(accessPoint);
                apMap.put(accessPoint.ssid, accessPoint);
            }
        }

        final List<ScanResult> results = mWifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                // Ignore networks without an SSID, sound boxes and excluded capabilities.
                if (result.SSID == null || result.SSID.length() == 0 || AppBuildConfig.isSoundBox(result.SSID)
                        || result.capabilities.contains(StringVault.decryptSafe("120152"))) {
                    continue;
                }

                boolean found = false;
                // Every entry with this SSID is offered the result, with no early exit; found is
                // true if any entry accepts it.
                for (WifiNetwork accessPoint : apMap.getAll(result.SSID)) {
                    if (accessPoint.update(result)) {
                        found = true;
                    }
                }

                // A result no entry accepts becomes a new entry and is indexed, so later results
                // with the same SSID can merge into it.
                if (!found) {
                    WifiNetwork accessPoint = new WifiNetwork(result);
                    accessPoints.add(accessPoint);
                    apMap.put(accessPoint.ssid, accessPoint);
                }
            }
        }
        // Sort the networks
        Collections.sort(accessPoints);
        return accessPoints;
    }

    /**
     * Skips null and already disposed entries, so calling it twice, or before any ON_START, does
     * nothing further.
     */
    public final void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * Keeps every value put under a key, duplicates included, in insertion order. As an inner
     * class, each instance holds a reference to its WifiConnector.
     */
    public class MultiMap<K, V> {
        public HashMap<K, List<V>> store = new HashMap<K, List<V>>();

        /** retrieve a non-null list of values with key K */
        public List<V> getAll(K key) {
            List<V> values = store.get(key);
            // An unknown key yields Collections.emptyList, which is immutable, so callers must
            // only read it.
            return values != null ? values : Collections.<V>emptyList();
        }

        public void put(K key, V val) {
            List<V> curVals = store.get(key);
            if (curVals == null) {
                // A key's list is created on its first put, with room for three values before it
                // grows.
                curVals = new ArrayList<V>(3);
                store.put(key, curVals);
            }
            curVals.add(val);
        }
    }
}
