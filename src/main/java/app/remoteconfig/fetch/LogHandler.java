/*
 * Logs status messages posted to a Looper-bound Handler, picking the text and log level from
 * Message.what. One process-wide instance lives in a static field: the first getInstance call
 * fixes its Looper and DataCollector, and later arguments are ignored. The collector is held
 * weakly, and once it has been garbage collected every message is dropped. Known codes are 0–2,
 * 10–12, 20–22, 40–42 and 50–55. Codes 1, 11, 21, 41, 51 and 54 log with level 3, the other known
 * codes with level 0, and unknown codes are ignored.
 */
package app.remoteconfig.fetch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.strings.StringVault;

import java.lang.ref.WeakReference;

import app.device.DataCollector;
import app.device.log.Logger;

public final class LogHandler extends Handler {
    /**
     * Shared instance, created lazily under the class lock by getInstance.
     */
    public static LogHandler handler;
    /**
     * Held weakly so this handler does not keep the collector alive; the code only checks it for
     * null.
     */
    public WeakReference<DataCollector> listenerRef;

    public LogHandler(Looper looper, DataCollector dataCollector) {
        super(looper);
        this.listenerRef = new WeakReference<>(dataCollector);
    }

    /**
     * Locks on the class so concurrent first calls create a single handler; a later call with a
     * different looper or collector still gets the first instance.
     */
    public static LogHandler getInstance(Looper looper, DataCollector dataCollector) {
        LogHandler logHandler;
        synchronized (LogHandler.class) {
            if (handler == null) {
                int i = 0 | 1;
                handler = new LogHandler(looper, dataCollector);
            }
            logHandler = handler;
        }
        return logHandler;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // Once the collector is gone, every message is skipped without logging.
        if (this.listenerRef.get() != null) {
            switch (message.what) {
                case 0:
                    // String concatenation appends message.obj through its string form, so a null
                    // obj is logged as the text null.
                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67965") + message.obj);
                    return;
                case 1:
                    Logger.log(LogHandler.class, 3, StringVault.decryptSafe("67964") + message.obj);
                    return;
                case 2:
                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67963") + message.obj);
                    return;
                default:
                    // Reached only for codes other than 0, 1 and 2; each nested default passes the
                    // code on to the next group in the same way.
                    switch (message.what) {
                        case 10:
                            Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67962") + message.obj);
                            return;
                        case 11:
                            Logger.log(LogHandler.class, 3, StringVault.decryptSafe("67961") + message.obj);
                            return;
                        case 12:
                            Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67960") + message.obj);
                            return;
                        default:
                            switch (message.what) {
                                case 20:
                                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67959") + message.obj);
                                    return;
                                case 21:
                                    Logger.log(LogHandler.class, 3, StringVault.decryptSafe("67958") + message.obj);
                                    return;
                                case 22:
                                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67957") + message.obj);
                                    return;
                                default:
                                    switch (message.what) {
                                        case 40:
                                            Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67956") + message.obj);
                                            return;
                                        case 41:
                                            Logger.log(LogHandler.class, 3, StringVault.decryptSafe("67955") + message.obj);
                                            return;
                                        case 42:
                                            Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67954") + message.obj);
                                            return;
                                        default:
                                            // Both pieces are looked up for every code that
                                            // reaches this last group, before it is matched. The
                                            // suffix is used by codes 50 and 53, and the prefix by
                                            // codes 53 to 55.
                                            String suffix = StringVault.decryptSafe("67947");
                                            String prefix = StringVault.decryptSafe("67948");
                                            switch (message.what) {
                                                case 50:
                                                    // Code 50 requires message.obj to be a ConfigCache
                                                    // and logs its cache name; a null or any other
                                                    // object throws here on the handler's thread.
                                                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67953") + ((ConfigCache) message.obj).getCacheName() + suffix);
                                                    return;
                                                case 51:
                                                    Logger.log(LogHandler.class, 3, StringVault.decryptSafe("67952") + message.obj);
                                                    return;
                                                case 52:
                                                    Logger.log(LogHandler.class, 0, StringVault.decryptSafe("67951") + message.obj);
                                                    return;
                                                case 53:
                                                    // Codes 53 to 55 wrap message.obj in the shared
                                                    // prefix. Code 53 ends with the shared suffix, while
                                                    // 54 and 55 each have their own ending.
                                                    Logger.log(LogHandler.class, 0, prefix + message.obj + suffix);
                                                    return;
                                                case 54:
                                                    Logger.log(LogHandler.class, 3, prefix + message.obj + StringVault.decryptSafe("67950"));
                                                    return;
                                                case 55:
                                                    Logger.log(LogHandler.class, 0, prefix + message.obj + StringVault.decryptSafe("67949"));
                                                    return;
                                                // Codes outside every group fall through to here and
                                                // are dropped silently.
                                                default:
                                                    return;
                                            }
                                    }
                            }
                    }
            }
        }
    }
}
