/*
 * Checks the installed package's signing certificates against an expected digest, encrypts and
 * decrypts strings with a symmetric key, and hashes strings to lowercase hex. Each encrypt and
 * decrypt overload fills one missing argument (key, cipher name, Base64 flag) from StringVault and
 * passes the call down, until the full form runs the cipher through the "BC" provider. Encrypt
 * returns Base64 text of the cipher bytes, and decrypt Base64-decodes its input before
 * deciphering. hashString renders its digest through toHex. Caught failures become fallback return
 * values instead of exceptions.
 */
package mx.talrolor.client.features.messaging.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import app.strings.StringVault;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mx.vellarel.le27fa135.util.AppLogger;

public class UrlHasher {

    /**
     * Returns true at the first signing certificate whose digest, Base64-encoded and trimmed,
     * equals the expected StringVault value. Returns false when none match, or when any exception
     * is caught, including a null signatures array failing in the loop.
     */
    public static boolean checkSignature(Context context) {
        try {
            // Obtener la firma real del paquete
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringVault.decryptSafe("129334"));
                md.update(signature.toByteArray());
                // Base64.DEFAULT appends a trailing newline, so trim is needed for the equality
                // check to succeed.
                String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
                AppLogger.d(StringVault.decryptSafe("129335"), StringVault.decryptSafe("129336") + hash);
                if (StringVault.decryptSafe("129337").equals(hash)) {
                    return true; // Firma correcta
                }
            }
        } catch (Exception e) {
            // Error al obtener firma
        }
        return false; // Firma corrompida o incorrecta
    }

    public static String encrypt(String data) {
        return encrypt(StringVault.decryptSafe("129342"), data);
    }


    public static String encrypt(String masterkey, String data) {

        return encrypt(masterkey, data, StringVault.decryptSafe("129343"));
    }

    public static String encrypt(String masterkey, String data, String cipher) {
        return encrypt(masterkey, data, cipher, Base64.DEFAULT);
    }

    public static String encrypt(String masterkey, String data, String cipher, int base64Format) {

        String s_utf8 = StringVault.decryptSafe("129344");

        // The same cipher string names both the key algorithm and the Cipher transformation. Key
        // bytes use the platform default charset, and their length must suit the cipher, or init
        // throws a caught InvalidKeyException.
        SecretKeySpec originalkeySpec = new SecretKeySpec(masterkey.getBytes(), cipher);

        try {
            Cipher c = Cipher.getInstance(cipher, "BC");
            c.init(Cipher.ENCRYPT_MODE, originalkeySpec);
            byte[] utf8 = data.getBytes(Charset.forName(s_utf8));
            byte[] enc = c.doFinal(utf8);

            return new String(Base64.encode(enc, base64Format), Charset.forName(s_utf8));
        } catch (NullPointerException | GeneralSecurityException e) {
            e.printStackTrace();
            return StringVault.decryptSafe("129345");
        }
    }

    public static String decrypt(String data) {
        return decrypt(StringVault.decryptSafe("129338"), data);
    }

    public static String decrypt(String masterkey, String data) {

        return decrypt(masterkey, data, StringVault.decryptSafe("129339"));

    }

    public static String decrypt(String masterkey, String data, String cipher) {

        try {

            byte[] encrypted = data.getBytes(Charset.forName(StringVault.decryptSafe("129340")));
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which neither
            // catch clause handles, so it reaches the caller.
            byte[] enc = Base64.decode(encrypted, Base64.DEFAULT);

            SecretKeySpec originalkeySpec = new SecretKeySpec(masterkey.getBytes(), cipher);

            Cipher c = Cipher.getInstance(cipher, "BC");
            c.init(Cipher.DECRYPT_MODE, originalkeySpec);

            // The plaintext bytes are decoded with the platform default charset.
            String decryptedData = new String(c.doFinal(enc));

            return decryptedData;

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return StringVault.decryptSafe("129341");

        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns the hex digest of data's bytes, or the unchanged input if the digest algorithm is
     * unavailable.
     */
    public static String hashString(String data) {
        String hashedString = data;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringVault.decryptSafe("129332"));
            byte[] b = data.getBytes(Charset.forName(StringVault.decryptSafe("129333")));
            digest.update(b, 0, b.length);
            hashedString = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return hashedString;
    }

    // Two lowercase hex digits per byte, high nibble first
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The unsigned shift and mask keep only the high nibble, even for negative bytes: 0xAB
            // (-85) becomes 0x0FFFFFFA after the shift, and 10 after the mask.
            int c = (b >>> 4) & 0xf;
            // Runs exactly twice: pass 0 emits the high nibble and loads the low one, and pass 1
            // emits it and breaks. For example, 0xAB yields "ab".
            for (int half = 0; ; half++) {
                // Values 0 to 9 map to '0' to '9', and 10 to 15 map to 'a' to 'f', since 10 + 'a'
                // - 10 = 'a'.
                if (c >= 0 && c <= 9) c += '0';
                else c += 'a' - 10;
                sb.append((char) c);

                // Loaded before the break test so the second pass has the low nibble ready. On
                // that pass it is recomputed but not used.
                c = b & 0xf;
                if (half >= 1) break;
            }
        }
        return sb.toString();
    }


}
