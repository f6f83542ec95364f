/*
 * Joins a Wi-Fi network from an SSID, a password and a security text, lists saved and scanned
 * access points, and remembers the latest fully connected Wi-Fi event. The constructor registers
 * the object as a lifecycle observer: ON_START subscribes to ReactiveNetwork connectivity updates
 * and ON_STOP disposes them. Only CONNECTED events update lastConnectionEvent, which isConnectedTo
 * reads together with the live WifiInfo. connect clears that event before calling
 * connectToNetwork, so a later true from isConnectedTo rests on an event that arrived after the
 * attempt. getAccessPoints merges configured networks with scan results through the inner
 * MultiValueMap, keyed by SSID.
 */
package mx.com.lanlevo.network;

import io.reactivex.functions.Consumer;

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

import app.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mx.com.lanlevo.network.model.AccessPoint;

import app.config.AppBuildInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class WifiConnectionManager implements LifecycleObserver {

    public boolean connectInProgress = false;
    public final Lifecycle lifecycle;
    /**
     * Held weakly; getContext dereferences it directly, so it throws a NullPointerException once
     * the referent is collected.
     */
    public final WeakReference<Context> contextRef;
    public final WifiManager wifiManager;
    /**
     * Written only by the ON_START subscriber, for events whose state and detailed state are both
     * CONNECTED, and cleared by connect. Null means no such event since creation or the last
     * connect.
     */
    public Connectivity lastConnectionEvent;
    /**
     * Created on ON_START and disposed through disposeAll on ON_STOP.
     */
    public Disposable connectionSubscription;
    /**
     * Read only by unregisterNetworkCallback2, which does nothing while it is null.
     */
    public android.net.ConnectivityManager.NetworkCallback networkCallback;

    public WifiConnectionManager(@NonNull Context context,
                                 @NonNull LifecycleOwner lifecycleOwner) {
        contextRef = new WeakReference<>(context);
        wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        lifecycle = lifecycleOwner.getLifecycle();
        // Adding the observer here lets ON_START and ON_STOP drive the connectivity subscription.
        // If the owner is already started, the Lifecycle dispatches ON_START to the new observer
        // at once.
        lifecycle.addObserver(this);
    }

    /**
     * Clears the last event first, so isConnectedTo stays false until the listener sees a new
     * CONNECTED event after this attempt.
     */
    public int connect(String ssid, String password, String authentication) {
        connectInProgress = false;
        lastConnectionEvent = null;
        return connectToNetwork(ssid, password, authentication);
    }

    /**
     * Builds a WifiConfiguration for the quoted SSID, adds it, then enables and reconnects the
     * matching saved entry. It returns that entry's network id, the negative result of addNetwork,
     * or -1 when any exception is thrown, such as for a null authentication.
     */
    public final int connectToNetwork(String ssid, String password, String authentication) {

        try {
            AppLog.logInfo("connectWiFi", "SSID " + ssid + " Security : " + authentication);
            // SSID to be used in WiFiConfiguration
            String ssidInQuotes = "\"" + ssid + "\"";
            // Get Network Description Object with specified SSID and Password
            WifiConfiguration hotspotNetworkConfig = new WifiConfiguration();
            // The quoted form, such as "Home" for Home, is what saved entries are compared with
            // below.
            hotspotNetworkConfig.SSID = ssidInQuotes;

            hotspotNetworkConfig.status = WifiConfiguration.Status.ENABLED;
            hotspotNetworkConfig.priority = 40;

            // The security type is chosen by substring on the upper-cased text. WEP is tested
            // first, so text containing both WEP and WPA is set up as WEP, and text with neither
            // is set up as an open network.
            if (authentication.toUpperCase().contains("WEP")) {
                AppLog.logWarning("rht", "Configuring WEP");
                hotspotNetworkConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                hotspotNetworkConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                hotspotNetworkConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);

                // A hex key of 10, 26 or 58 digits is passed raw; any other key is wrapped in
                // quotes as an ASCII key, so abc becomes "abc".
                if ((password.length() == 10 || password.length() == 26 || password.length() == 58)
                        && password.matches("^[0-9a-fA-F]+$")) {
                    hotspotNetworkConfig.wepKeys[0] = password;
                } else {
                    hotspotNetworkConfig.wepKeys[0] = "\"".concat(password).concat("\"");
                }
                // Slot 0 holds the only key set above, so it is also the transmit key.
                hotspotNetworkConfig.wepTxKeyIndex = 0;
            } else if (authentication.toUpperCase().contains("WPA")) {
                AppLog.logWarning("connectWiFi", "Configuring WPA");
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                hotspotNetworkConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);

                // The passphrase is always wrapped in quotes; a null password becomes the quoted
                // text null rather than throwing.
                hotspotNetworkConfig.preSharedKey = "\"" + password + "\"";
            } else {
                //Open networks no security
                AppLog.logWarning("connectWiFi", "Configuring OPEN network");
                // KeyMgmt.NONE without any WEP key makes the configuration open; the protocol and
                // cipher bits are the same as in the WPA branch.
                hotspotNetworkConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                hotspotNetworkConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                hotspotNetworkConfig.allowedAuthAlgorithms.clear();
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                hotspotNetworkConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                hotspotNetworkConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            }

            // addNetwork gives the new network id, or -1 when the add fails.
            int netId = wifiManager.addNetwork(hotspotNetworkConfig);

            AppLog.logWarning("connectWiFi", "Add result " + netId);

            // Above API 28 a failed add returns here without looking at saved networks; on 28 and
            // below the loop still tries an existing entry with the same SSID.
            if (netId < 0 && (Build.VERSION.SDK_INT) > 28) {
                return netId;
            }

            final List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
            WifiConfiguration wifiConfig;
            // If the add succeeded, only the new entry is used; otherwise the first saved entry
            // whose quoted SSID matches. If none matches, netId stays as addNetwork returned it.
            // A null list throws, which ends in -1.
            for (final WifiConfiguration wifiConfiguration : list) {
                wifiConfig = wifiConfiguration;
                if (wifiConfig.SSID != null && wifiConfig.SSID.equals(ssidInQuotes)
                        && (netId < 0 || wifiConfig.networkId == netId)) {
                    AppLog.logWarning("connectWiFi", "WifiConfiguration SSID " + wifiConfig.SSID);
                    netId = wifiConfig.networkId;
                    // With true as its second argument, enableNetwork disables the other
                    // configured networks, and reconnect then starts the association. Both
                    // booleans are only logged and do not change the returned id.
                    final boolean isEnabled = wifiManager.enableNetwork(wifiConfig.networkId, true);
                    AppLog.logWarning("connectWiFi", "isEnabled : " + isEnabled);
                    final boolean isReconnected = wifiManager.reconnect();
                    AppLog.logWarning("connectWiFi", "isReconnected : " + isReconnected);
                    break;
                }
            }
            // Example: if the add returns 7 and entry 7 has the SSID, 7 is enabled and returned.
            // If the add returns -1 on API 28 and saved entry 3 matches, 3 is returned.
            return netId;
        } catch (Exception e) {
            // Any exception is printed and reported to the caller as -1.
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * Connectivity changes are observed on the io scheduler, and only Wi-Fi events in the
     * CONNECTED or DISCONNECTED state pass. They are delivered on the main thread, so
     * lastConnectionEvent is written only from there.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void connectListener() {
        connectionSubscription = ReactiveNetwork
                .observeNetworkConnectivity(getContext())
                .subscribeOn(Schedulers.io())
                .filter(ConnectivityPredicate.hasState(
                        NetworkInfo.State.CONNECTED,
                        NetworkInfo.State.DISCONNECTED)
                )
                .filter(ConnectivityPredicate.hasType(ConnectivityManager.TYPE_WIFI))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Connectivity>() {

                    @Override
                    public void accept(Connectivity networkInfoEvent) throws Exception {
                        // DISCONNECTED events pass the filters but only reach the log, so
                        // lastConnectionEvent keeps the last fully connected event. That is why
                        // isConnectedTo also checks the live WifiInfo.
                        if (networkInfoEvent.state() == NetworkInfo.State.CONNECTED &&
                                networkInfoEvent.detailedState() == NetworkInfo.DetailedState.CONNECTED) {
                            lastConnectionEvent = networkInfoEvent;
                        }
                        AppLog.logDebug("WifiConnectionManager", networkInfoEvent.toString());
                    }
                });

    }

    /**
     * Each saved configuration becomes an AccessPoint. Each usable scan result is offered to every
     * AccessPoint with its SSID, and a result that none accepts becomes a new AccessPoint, indexed
     * so later results with that SSID can update it.
     */
    public List<AccessPoint> getAccessPoints() {

        ArrayList<AccessPoint> apList = new ArrayList<>();
        MultiValueMap<String, AccessPoint> map = new MultiValueMap<>();

        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                AccessPoint accessPoint = new AccessPoint(config);
                accessPoint.update(null, null);
                apList.add(accessPoint);
                map.put(accessPoint.ssid, accessPoint);
            }
        }

        final List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                // Ignore hidden and ad-hoc networks.
                if (result.SSID == null || result.SSID.length() == 0 ||
                        AppBuildInfo.isSoundBox(result.SSID) || result.capabilities.contains("[IBSS]")) {
                    // Besides hidden and ad-hoc entries marked [IBSS], SSIDs for which
                    // AppBuildInfo.isSoundBox is true are also left out.
                    continue;
                }

                boolean found = false;
                // map.get gives an empty list for an unseen SSID, so the loop just does nothing;
                // every matching entry is offered the result, not only the first.
                for (AccessPoint accessPoint : map.get(result.SSID)) {
                    if (accessPoint.update(result)) {
                        found = true;
                    }
                }
                // A later scan result with the same SSID is offered to the AccessPoint created
                // here.
                if (!found) {
                    AccessPoint accessPoint = new AccessPoint(result);
                    apList.add(accessPoint);
                    map.put(accessPoint.ssid, accessPoint);
                }
            }
        }

        // The order comes from AccessPoint's own compareTo.
        Collections.sort(apList);
        return apList;
    }

    /**
     * The API check matches the Q requirement of unregisterNetworkCallback2, since an SDK_INT
     * above 28 means Q or later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void disconnectListener() {
        disposeAll(connectionSubscription);
        if ((Build.VERSION.SDK_INT) > 28) {
            unregisterNetworkCallback2();
        }
    }

    /**
     * Small multimap from a key to an insertion-ordered list of values, so several AccessPoints
     * can share one SSID. As an inner class, each instance belongs to a WifiConnectionManager.
     */
    public class MultiValueMap<K, V> {
        public HashMap<K, List<V>> map = new HashMap<K, List<V>>();

        public List<V> get(K key) {
            List<V> list = map.get(key);
            // A missing key yields the shared immutable empty list, which callers may iterate but
            // must not add to.
            return list == null ? Collections.<V>emptyList() : list;
        }

        public void put(K key, V value) {
            List<V> list = map.get(key);
            if (list == null) {
                // The list is created on the first put of a key; duplicate values are kept side by
                // side, not merged.
                list = new ArrayList<>(3);
                map.put(key, list);
            }
            list.add(value);
        }
    }

    /**
     * Null and already disposed entries are skipped, so a call before ON_START or a second call
     * does nothing more.
     */
    public final void disposeAll(Disposable... subscriptions) {
        for (Disposable subscription : subscriptions) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public void scan() {
        // The boolean result of startScan is dropped; getAccessPoints reads the results later
        // through getScanResults.
        wifiManager.startScan();
    }

    /** The soundbox screens' name for scan(). */
    @RequiresPermission(Manifest.permission.CHANGE_WIFI_STATE)
    public void startScan() {
        scan();
    }

    /** The soundbox screens' name for getAccessPoints(). */
    public List<AccessPoint> constructAccessPoints() {
        return getAccessPoints();
    }

    /**
     * The event check runs first, so isConnectedToSsid and its logging run only when a fully
     * connected event has been seen since the last connect.
     */
    public boolean isConnectedTo(String ssid){
        return lastConnectionEvent!=null && lastConnectionEvent.state()==NetworkInfo.State.CONNECTED &&
                isConnectedToSsid(ssid);
    }

    /**
     * Compares ssid with the current SSID case-insensitively after the quotes are removed, so
     * "Home" from WifiInfo matches home. The supplicant state must also be COMPLETED, and a null
     * ssid argument throws.
     */
    public boolean isConnectedToSsid(String ssid) {
        final WifiInfo info = wifiManager.getConnectionInfo();
        String currentSSID = AccessPoint.removeDoubleQuotes(info.getSSID());
        AppLog.logWarning("Wifi", "SSID:" + ssid);
        final SupplicantState wifiState = info.getSupplicantState();
        AppLog.logInfo("WifiConnectionManager", "WIFI STATE = " + wifiState.toString());
        AppLog.logInfo("WifiConnectionManager", "WIFI INFO = " + info.toString());
        AppLog.logWarning("WifiConnectionManager", "WIFI IP = "
                + Formatter.formatIpAddress(info.getIpAddress()));
        return ssid.toLowerCase().equals(currentSSID.toLowerCase()) &&
                wifiState == SupplicantState.COMPLETED;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void unregisterNetworkCallback2() {
        AppLog.logInfo("connectWiFiQ", "unregisterNetworkCallbackQ ");
        if (networkCallback != null) {
            // Only reached when a callback is set, so ConnectivityManager is not asked to
            // unregister null.
            final ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Returns the application context of the referenced context, so a stored service or
     * subscription is tied to the application, not to a screen.
     */
    public final Context getContext() {
        return contextRef.get().getApplicationContext();
    }
}
