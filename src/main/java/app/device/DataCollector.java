/*
 * Coordinates device data collection through one process-wide instance. setUp stores the config,
 * starts a background HandlerThread whose looper backs a LogHandler, creates the remote config
 * objects and collects base device info once with DeviceInfo2. collect recollects that base info
 * when the remote session reports a refresh, gathers per-call data with DeviceInfo3 using the base
 * install id, merges it over the base and pulls out pairing_id. collectAndSubmit does the same and
 * then sends the result as beacons.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.strings.StringVault;

import java.util.HashMap;

import app.device.log.Logger;
import app.remoteconfig.fetch.BeaconSender;
import app.remoteconfig.fetch.ConfigCache;
import app.remoteconfig.fetch.LiveBeaconSender;
import app.remoteconfig.fetch.LogHandler;
import app.remoteconfig.fetch.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataCollector {
  public static DataCollector instance;

  public HandlerThread handlerThread;
  public Handler handler;

  public DeviceInfo2 processor;
  public RemoteConfig sessionManager;
  public ConfigCache configManager;
  public JSONObject deviceInfo;
  public CollectorConfig config;

  /**
   * The class lock makes concurrent first calls share one instance.
   */
  public static DataCollector getInstance() {
    synchronized (DataCollector.class) {
      if (instance == null) {
        instance = new DataCollector();
      }
      return instance;
    }
  }

  /**
   * The null guard makes repeated setUp calls reuse one background thread and handler.
   */
  public final void initHandler() {
    if (handlerThread == null) {
      handlerThread = new HandlerThread(StringVault.decryptSafe("67977"));
      handlerThread.start();
      handler = LogHandler.getInstance(handlerThread.getLooper(), this);
    }
  }

  public final void sendBeacons(Context context, JSONObject beaconData) {
    // Both senders use the handler created in setUp, so setUp must have run first.
    new BeaconSender(beaconData, config, handler).execute();
    if (isLiveBeaconEnabled()) {
      new LiveBeaconSender(beaconData, config, handler).execute();
    }
  }

  public final boolean isLiveBeaconEnabled() {
    return !config.isDisableBeacon() && config.getEnvironment() == MagnesEnvironment.LIVE;
  }

  /**
   * Returns null if a CollectionException is thrown; with no source given, the length check cannot
   * throw.
   */
  public CollectionResult collect(@NonNull Context context) {
    CollectionResult result = null;
    try {
      result = collect(context, null, null);
    } catch (CollectionException ignored) {}
    return result;
  }

  public CollectionResult collect(@NonNull Context context, @Nullable @Size(max = 32) String magnesSource, @Nullable HashMap<String, String> options)
          throws CollectionException {
    Logger.log(DataCollector.class, 0, StringVault.decryptSafe("67978") + magnesSource +
            StringVault.decryptSafe("67979") + Boolean.toString(options == null));
    // Up to 32 characters pass; 33 or more are rejected before any work.
    if (magnesSource != null && magnesSource.length() > 32) {
      throw new CollectionException(StringVault.decryptSafe("67980"));
    }
    // Without a prior setUp, a default config is built from the context so sessionManager and
    // processor exist before use below.
    if (config == null) {
      Logger.log(DataCollector.class, 2, StringVault.decryptSafe("67981"));
      config = new CollectorConfig.Builder(context).build();
      setUp(config);
    }
    // Base info is recollected only after the remote session reports a refresh, and the flag is
    // cleared so later calls reuse it.
    if (sessionManager.isRefreshed()) {
      Logger.log(DataCollector.class, 0, StringVault.decryptSafe("67982"));
      processor = new DeviceInfo2();
      deviceInfo = processor.collect(config, configManager, sessionManager);
      sessionManager.setRefreshed(false);
    }
    JSONObject collectedInfo = new DeviceInfo3().collect(config, configManager, sessionManager, processor.getInstallId(), magnesSource, options, handler);
    JSONObject mergedInfo = processor.mergeWithBase(collectedInfo);
    String paypalPairingId = null;
    try {
      Logger.log(DataCollector.class, 0, StringVault.decryptSafe("67983") + mergedInfo.toString(2));
      // A missing pairing_id is logged and leaves the id null; the merged info is still returned.
      paypalPairingId = mergedInfo.getString("pairing_id");
    } catch (JSONException e) {
      Logger.log(DataCollector.class, 3, e);
    }
    return new CollectionResult()
            .setDeviceInfo(mergedInfo)
            .setPaypalClientMetaDataId(paypalPairingId);
  }

  public CollectionResult collectAndSubmit(@NonNull Context context, @Nullable @Size(max = 32) String magnesSource, @Nullable HashMap<String, String> options)
          throws CollectionException {
    CollectionResult result;
    Logger.log(DataCollector.class, 0, StringVault.decryptSafe("67984") + magnesSource +
            StringVault.decryptSafe("67985") + Boolean.toString(options == null));
    if (magnesSource != null && magnesSource.length() > 32) {
      throw new CollectionException(StringVault.decryptSafe("67986"));
    }
    result = collect(context, magnesSource, options);
    // Beacons carry the merged device JSON built by collect.
    sendBeacons(context, result.getDeviceInfo());

    return result;
  }

  @NonNull
  public CollectorConfig setUp(@NonNull CollectorConfig config) {
    // Each call replaces config and creates new RemoteConfig and ConfigCache objects, but base
    // info is collected only while processor is still null.
    this.config = config;

    initHandler();
    sessionManager = new RemoteConfig(config, handler);
    configManager = new ConfigCache(config, handler);
    if (processor == null) {
      processor = new DeviceInfo2();
      deviceInfo = processor.collect(config, configManager, sessionManager);
    }
    return config;
  }
}
