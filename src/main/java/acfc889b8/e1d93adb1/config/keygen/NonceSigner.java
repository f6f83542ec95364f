/*
 * Builds nonces from the current time, formatted in a fixed time zone, followed by a
 * Base64-encoded random integer, and computes a Base64 MAC of a string under a key. Each nonce
 * call formats a fresh Date, so two calls within the same formatted time unit differ only in their
 * random part. All methods are static and draw from one shared SecureRandom.
 */
package acfc889b8.e1d93adb1.config.keygen;

import android.util.Base64;

import androidx.annotation.NonNull;

import app.strings.StringVault;


import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class NonceSigner {

    private static final SecureRandom RANDOM = new SecureRandom();

    // Formatted current time followed by a Base64-encoded random number.
    private static String createNonce(int paramType) {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe, and
        // a shared instance could garble output under concurrent use.
        final DateFormat dateFormat = new SimpleDateFormat(StringVault.decryptSafe("75813"));
        final TimeZone timeZone = TimeZone.getTimeZone(StringVault.decryptSafe("75814"));
        dateFormat.setTimeZone(timeZone);
        final String headerContext = dateFormat.format(new Date());
        // The random int is encoded as decimal text, so 42 becomes the bytes of "42", and a
        // negative value keeps its minus sign.
        return headerContext
                + Base64.encodeToString(String.valueOf(RANDOM.nextInt()).getBytes(), paramType);
    }

    public static String createDefaultNonce() {
        // Flag 9 is URL_SAFE (8) plus NO_PADDING (1).
        return createNonce(9);
    }

    public static String createAltNonce() {
        // Flag 11 adds NO_WRAP (2) to flag 9, so the encoder appends no trailing newline.
        return createNonce(11);
    }

    /**
     * The caller's prefix sits between the time stamp and the random part, and its format and zone
     * come from separate stored strings.
     */
    public static String createPrefixedNonce(@NonNull String prefix) {
        final DateFormat dateFormat = new SimpleDateFormat(StringVault.decryptSafe("75821"));
        final TimeZone timeZone = TimeZone.getTimeZone(StringVault.decryptSafe("75822"));
        dateFormat.setTimeZone(timeZone);
        final String headerContext = dateFormat.format(new Date());
        return headerContext
                + prefix
                + Base64.encodeToString(String.valueOf(RANDOM.nextInt()).getBytes(), 9);
    }

    // MAC of eventUrl keyed with apiKey, Base64 URL-safe without padding; null on failure.
    public static String hmacBase64(@NonNull String eventUrl, @NonNull String apiKey) {
        final String algorithm = StringVault.decryptSafe("75815");
        final String encoding = StringVault.decryptSafe("75816");
        String digest = null;
        try {
            // The key and the input are encoded with the same charset, and an unknown charset name
            // ends in the catch with digest left null.
            SecretKeySpec key = new SecretKeySpec(apiKey.getBytes(encoding), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            digest = new String(Base64.encode(mac.doFinal(eventUrl.getBytes(encoding)),
                    Base64.NO_PADDING | Base64.URL_SAFE));
        } catch (InvalidKeyException | NoSuchAlgorithmException | UnsupportedEncodingException exc) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringVault.decryptSafe("75817")).append(exc.getLocalizedMessage());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringVault.decryptSafe("75818")).append(apiKey);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringVault.decryptSafe("75819")).append(eventUrl);
        StringBuilder sb4 = new StringBuilder();
        sb4.append(StringVault.decryptSafe("75820")).append(digest);
        return digest;
    }

}
