package crypto;

import android.content.Context;

import mx.talrolor.client.features.messaging.util.UrlHasher;

/**
 * UrlHasher under the name its older callers use: encrypt and decrypt are UrlHasher's own;
 * hash, isValid, encode and decode are the names those callers give to hashString,
 * checkSignature and the one-argument encrypt and decrypt.
 */
public class CryptoUtil extends UrlHasher {

    public static String hash(String data) {
        return hashString(data);
    }

    public static boolean isValid(Context context) {
        return checkSignature(context);
    }

    public static String encode(String data) {
        return encrypt(data);
    }

    public static String decode(String data) {
        return decrypt(data);
    }

    /** The hashed form of a media url that tags its playback (hashString). */
    public static String prepare(String data) {
        return hashString(data);
    }
}
