/*
 * Recovers string resources stored as hex-encoded ciphertext, using a key derived from the app's
 * own signing certificate. init must supply a Context first. getString then digests the first
 * signing certificate into a colon-separated hex fingerprint, generateKey turns that into a
 * 16-byte key, and decrypt uses it on the resource text; if decryption throws, the raw resource
 * text is returned. The formatting overload formats with the system's primary locale.
 */
package mx.vellarel.le27fa135.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.StringRes;

import app.strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SC {

    public static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static final String TAG = SC.class.getSimpleName();
    /**
     * Static and shared by every method; while it is null, getString logs and returns null.
     */
    public static Context context;

    public static void init(final Context context) {
        SC.context = context;
    }

    public static String getCertificateSHA1Fingerprint() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only the first signature is used, so the fingerprint, and with it the key, follows the
        // first certificate the package reports.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance(StringDecoder.getString("128857"));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.getString("128858"));
            // The digest covers the full encoded certificate, not only its public key.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = SC.bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    // Formats bytes as upper-case hex pairs separated by ':'
    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);

        String hex;
        int desired;

        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives "ffffffab" and
            // only the last two characters are kept; a one-character result, such as "5" from
            // 0x05, gets a fixed prefix prepended.
            hex = Integer.toHexString(bytes[i]);
            desired = hex.length();

            if (desired == 1) {
                hex = StringDecoder.getString("128850") + hex;
            }

            if (desired > 2) {
                hex = hex.substring(desired - 2, desired);
            }

            result.append(hex.toUpperCase());
            if (i < bytes.length - 1) {
                result.append(':');
            }
        }
        return result.toString();
    }

    public static SecretKey generateKey(String password) throws NoSuchAlgorithmException {
        MessageDigest sha = MessageDigest.getInstance(StringDecoder.getString("128854"));
        byte[] key = null;
        try {
            key = password.getBytes(StringDecoder.getString("128855"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Digesting first makes a password of any length yield key material; Arrays.copyOf then
        // cuts the digest to 16 bytes, or pads it with zeros if it is shorter.
        key = sha.digest(key);
        key = Arrays.copyOf(key, 16);
        return new SecretKeySpec(key, StringDecoder.getString("128856"));
    }

    public static String decrypt(String strToDecrypt, String key) throws Exception {
        byte[] encrypted = hexStringToBytes(strToDecrypt);
        // Only the derived key's encoded bytes are reused, rewrapped under the algorithm name the
        // cipher is given.
        SecretKeySpec keySpec = new SecretKeySpec(generateKey(key).getEncoded(), StringDecoder.getString("128851"));
        Cipher cipher = Cipher.getInstance(StringDecoder.getString("128852"));
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return new String(cipher.doFinal(encrypted), StringDecoder.getString("128853"));
    }

    public static byte[] hexStringToBytes(String s) {
        // Reads two hex digits per byte, e.g. "3F" gives (3 << 4) + 15 = 63; an odd-length string
        // throws StringIndexOutOfBoundsException on its last lone digit.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    // Decrypts the string resource with a key derived from the signing certificate; falls back to the raw value
    public static String getString(@StringRes int id) {
        if (context == null) {
            AppLogger.error(TAG, StringDecoder.getString("128859"));
            return null;
        }

        // The fingerprint is recomputed on every call, and a resource that fails to decrypt, such
        // as plain text, is returned unchanged.
        String decryptKey = SC.getCertificateSHA1Fingerprint();

        String decryptValue = null;

        try {
            decryptValue = SC.decrypt(context.getString(id), decryptKey);
        } catch (Exception e) {
            decryptValue = context.getString(id);
        }
        return decryptValue;
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        String string = SC.getString(id);

        Locale locale;

        // From API 24 the first entry of the system locale list is used; earlier versions read the
        // single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }

        return String.format(locale, string, formatArgs);
    }
}
