package mx.lormeza.core.mobile.messaging.util;

/**
 * The app's CryptoUtils as the secure bundle calls it: encrypt with one argument encrypts with the
 * default key, the key that decrypt uses, and gives the text back unchanged where that fails.
 */
public class CryptoUtils extends app.session.CryptoUtils {

    public static String encrypt(String message) {
        return encryptSafeDefault(message);
    }
}
