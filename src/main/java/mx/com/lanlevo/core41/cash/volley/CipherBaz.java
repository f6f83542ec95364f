/*
 * Encrypts and decrypts strings with a symmetric key taken from the Base64 KeyString and a fixed
 * 16-byte IV. encryptNew(String) encrypts the text bytes and returns Base64 text.
 * decryptNew(String) passes Base64 text to desencryptNew, which decodes it before decrypting. Both
 * string methods return null when any exception occurs, so callers must check for null.
 */
package mx.com.lanlevo.core41.cash.volley;

import android.util.Base64;

import app.strings.StringVault;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherBaz {

    /**
     * Decoded with NO_WRAP on every call. Because the field is public and not final, assigning a
     * new value changes the key for all later calls in both directions.
     */
    public static String KeyString = StringVault.decryptSafe("101633");

    public static String encryptNew(String strToEncrypt) {
        String sKey = strToEncrypt;
        String keyType = StringVault.decryptSafe("101638");
        try {
            KeyGenerator generator = KeyGenerator.getInstance(keyType);
            generator.init(256);

            byte[] bKey = Base64.decode(KeyString, Base64.NO_WRAP);
            SecretKeySpec keySpec = new SecretKeySpec(bKey, 0, bKey.length, keyType);
            // Encryption and decryption use the same 16 bytes, and decryption only succeeds with
            // the IV that was used to encrypt.
            byte[] iv = new byte[]{8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9};
            // getBytes and the matching new String in decryptNew both use the platform default
            // charset, which is UTF-8 on Android.
            byte[] bEncrypted = encryptNew(sKey.getBytes(), keySpec, iv);
            // Base64.DEFAULT wraps its output into lines and ends it with a newline. The vault
            // replaceAll is then applied to that wrapped text.
            return Base64.encodeToString(bEncrypted, Base64.DEFAULT).replaceAll(StringVault.decryptSafe("101639"), StringVault.decryptSafe("101640"));
        } catch (Exception e) {
            System.out.println(StringVault.decryptSafe("101641") + e.toString());
            return null;
        }
    }

    public static String decryptNew(String strToDecrypt) {
        String sKey = strToDecrypt;
        String keyType = StringVault.decryptSafe("101634");
        try {

            KeyGenerator generator = KeyGenerator.getInstance(keyType);
            generator.init(256);

            byte[] bKey = Base64.decode(KeyString, Base64.NO_WRAP);
            SecretKeySpec keySpec = new SecretKeySpec(bKey, 0, bKey.length, keyType);

            byte[] iv = new byte[]{8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9};
            byte[] bEncrypted = desencryptNew(sKey.getBytes(), keySpec, iv);
            return new String(bEncrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rebuilds the key spec from the encoded key bytes under the vault algorithm name. Returns the
     * raw ciphertext bytes, not Base64.
     */
    public static byte[] encryptNew(byte[] strToEncrypt, SecretKey sKey, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringVault.decryptSafe("101642"), StringVault.decryptSafe("101643"));
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getEncoded(), StringVault.decryptSafe("101644"));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(strToEncrypt);
    }

    /**
     * Unlike encryptNew, the input must be Base64 text bytes, because they are decoded before
     * doFinal.
     */
    public static byte[] desencryptNew(byte[] strToDecrypt, SecretKey sKey, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringVault.decryptSafe("101635"), StringVault.decryptSafe("101636"));
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getEncoded(), StringVault.decryptSafe("101637"));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT));
    }

}
