/*
 * Finds a localized message pair stored under a settings key and returns it as a two-element
 * array. The stored bytes are read as UTF-8, decoded by Digest, and parsed as a JSON object keyed
 * by locale. The entry that matches the system locale is parsed again as JSON holding the two
 * strings. A missing piece at any step, or any JSON error, returns null instead of throwing.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import app.UrlUtils;
import app.settings.Settings2;
import app.crypto.Digest;
import app.strings.StringVault;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizedMessages {

    private static final String DEFAULT_MESSAGE_KEY = StringVault.decryptSafe("139779");
    private static final String SHORT_MESSAGE_KEY = StringVault.decryptSafe("139780");

    public static String[] getLocalizedMessage(Context context, String messagesKey) {
        if (UrlUtils.isNullOrEmpty(messagesKey)) return null;
        if (context == null) return null;

        byte[] blob = Settings2.getStoredBytes(messagesKey, null);
        if (blob == null) return null;
        String messagesJson = new String(blob, StandardCharsets.UTF_8);
        if (UrlUtils.isNullOrEmpty(messagesJson)) return null;
        messagesJson = Digest.decode(messagesJson).intern();

        // Use the system locale, not the app locale
        Locale systemLocale = getSystemLocale(context);
        if (systemLocale == null) return null;

        String language = systemLocale.getLanguage();
        if (UrlUtils.isNullOrEmpty(language)) return null;
        String country = systemLocale.getCountry();

        try {
            JSONObject contents = new JSONObject(messagesJson);
            String message = null;
            // Tries three keys in turn: language plus a vault separator plus country, then the
            // bare language, then the language followed by "_". For a system language "en", the
            // second and third tries are "en" and "en_". An empty country leaves the first key as
            // language plus separator.
            String locale = language.toLowerCase() + StringVault.decrypt("139781") + country.toLowerCase();
            if (contents.has(locale))
                message = contents.getString( locale );
            if (UrlUtils.isNullOrEmpty(message)) {
                locale = language.toLowerCase();
                if (contents.has(locale))
                    message = contents.getString( locale );
                if (UrlUtils.isNullOrEmpty(message)) {
                    locale = language.toLowerCase() + "_";
                    if (contents.has(locale))
                        message = contents.getString( locale );
                    if (UrlUtils.isNullOrEmpty(message))
                        return null;
                }
            }
            // The matched value must itself be a JSON object string. A missing "default" or second
            // key throws and so yields null.
            contents = new JSONObject(message);
            return new String[]{contents.getString("default"), contents.getString(
                    StringVault.decrypt("139782"))};
        } catch (JSONException e) {
            return null;
        }
    }

    private static Locale getSystemLocale(Context context) {
        if (context == null) return null;

        // Resources.getSystem reflects the device configuration rather than any locale the app has
        // overridden.
        Resources sysResources = Resources.getSystem();
        if (sysResources == null) return null;
        Configuration sysConfiguration = sysResources.getConfiguration();
        if (sysConfiguration == null) return null;

        // From API level 24 (N) the first entry of the locale list wins; older releases expose a
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            LocaleList sysLocales = sysConfiguration.getLocales();
            if (sysLocales == null || sysLocales.size() == 0)
                return null;

            return sysLocales.get(0);
        }
        return sysConfiguration.locale;
    }
}
