package mx.quanenix.mobile.crypto;

import android.util.Base64;

/**
 * Base64 as the asymmetric cipher uses it: bytes to one line of Base64 text, and Base64 text
 * (line breaks allowed) back to bytes.
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(byte[] text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
