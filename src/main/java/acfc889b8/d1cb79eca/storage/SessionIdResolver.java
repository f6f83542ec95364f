/*
 * Keeps a random UUID in PrefStore together with the package's lastUpdateTime, and replaces both
 * when they no longer match. The instance initializer takes its context from ConfigKeys.appContext
 * and resolves the ID right away, so constructing the class reads preferences and may write them.
 * Every call also advances the shared static counters actionCodeState and environmentState.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.strings.StringVault;

import app.ui.customization.UiCustomization;

import java.util.UUID;

// Class: SessionIdResolver (manages session ID generation and retrieval)
public final class SessionIdResolver {

    /**
     * Both counters are static, so every instance shares them; resolveSessionId reads and writes
     * both of them.
     */
    public static int actionCodeState = 1;

    public static int environmentState;

    public UiCustomization uiCustomization;
    public final EnvironmentChecker environmentChecker = null;
    public final Context appContext;
    /**
     * Each call overwrites this with the stored value, which may be null. A newly generated UUID
     * reaches this field only through the initializer's assignment.
     */
    public String cachedSessionId;

    {
        appContext = ConfigKeys.appContext;
        cachedSessionId = resolveSessionId(appContext);
    }

    /**
     * Возвращает сохранённый идентификатор, если сохранённая отметка совпадает
     * с lastUpdateTime пакета; иначе создаёт и сохраняет новый.
     * Счётчики actionCodeState/environmentState меняются при каждом вызове;
     * при чётном итоговом значении бросается исключение.
     */
    public final String resolveSessionId(Context context) {
        // Example: actionCodeState 1 gives 54, which is even, so the second branch runs and calls
        // getPackageInfo with flags 0 rather than 1.
        final int actionState = actionCodeState + 53;
        environmentState = actionState % 128;

        final String stampKey = StringVault.decryptSafe("44771");
        final String idKey    = StringVault.decryptSafe("44772");

        final PrefStore prefs;
        final long storedStamp;
        long lastUpdateTime;

        // Ветки отличаются только флагами getPackageInfo()
        if (actionState % 2 != 0) {
            prefs = PrefStore.getShared(context);
            cachedSessionId = prefs.getString(idKey, null);
            storedStamp = prefs.getLong(stampKey);
            try {
                final PackageInfo info = context.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 1);
                lastUpdateTime = info.lastUpdateTime;
                environmentState = (actionCodeState + 99) % 128;
            } catch (PackageManager.NameNotFoundException unused) {
                // If the package is not found, the current stamp becomes 0 and is compared
                // against, and later stored as, that value.
                lastUpdateTime = 0L;
            }
        } else {
            prefs = PrefStore.getShared(context);
            cachedSessionId = prefs.getString(idKey, null);
            storedStamp = prefs.getLong(stampKey);
            try {
                final PackageInfo info = context.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0);
                lastUpdateTime = info.lastUpdateTime;
                environmentState = (actionCodeState + 99) % 128;
            } catch (PackageManager.NameNotFoundException unused) {
                lastUpdateTime = 0L;
            }
        }

        final String sessionId = this.cachedSessionId;
        if (sessionId != null) {
            final int actionStateNow = actionCodeState;
            final int checkState = actionStateNow + 105;
            environmentState = checkState % 128;
            // The value that counts as "no stamp" depends on parity. With actionCodeState 1,
            // checkState is 106, which is even, so a stored 0 is treated as missing and a new ID
            // is generated.
            final boolean stampStored = checkState % 2 == 0
                    ? storedStamp != 0L
                    : storedStamp != 1L;
            // The stored ID is reused only when its stamp equals the current lastUpdateTime. An
            // app update changes lastUpdateTime, so it leads to a fresh UUID.
            if (stampStored && storedStamp == lastUpdateTime) {
                environmentState = (actionStateNow + 125) % 128;
                return sessionId;
            }
        }

        final String candidate = UUID.randomUUID().toString();
        // The new ID and stamp are written before the parity check below, so they stay stored even
        // when that check throws.
        prefs.putEncoded(idKey, candidate);
        prefs.putLong(stampKey, lastUpdateTime);
        // Example: environmentState 64 gives 85, which is odd, so actionCodeState becomes 85 and
        // the candidate is returned. environmentState 63 gives 84, which is even, so it throws.
        final int finalState = environmentState + 21;
        actionCodeState = finalState % 128;
        if (finalState % 2 == 0) {
            throw new NullPointerException();
        }

        return candidate;
    }

}
