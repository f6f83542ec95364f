/*
 * Encrypts text with a symmetric cipher whose algorithm and transformation names come from
 * StringVault, giving Base64 output. encrypt20 decodes a Base64 key into a SecretKeySpec and
 * passes it with a fixed IV to encrypt, which builds and runs the Cipher; encryptString takes raw
 * key bytes and encodes its own result.
 */
package mx.vellarel.le27fa135.crypto;

import android.util.Base64;

import app.strings.StringVault;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption utilities.
 */
public class AesCrypto {

    public static String encrypt20(String plaintext, String key64Base64) {
        String result;
        String algo = StringVault.get("120522");
        try {
            KeyGenerator kgen = KeyGenerator.getInstance(algo);
            kgen.init(256);
            // Flag 0 is Base64.DEFAULT, the same flag used when encoding the output.
            byte[] keyBytes = Base64.decode(key64Base64, 0);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, algo);
            byte[] iv = {
                8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9
            };
            byte[] enc = encrypt(plaintext.getBytes(), skeySpec, iv);
            result = Base64.encodeToString(enc, 0);
        } catch (Exception e) {
            System.out.println(StringVault.get("120523") + e.toString());
            // Failures become a returned error text rather than a thrown exception, so callers get
            // a String either way.
            result = StringVault.get("120524") + e.getMessage() + StringVault.get("120525") + e.toString();
        }
        return result;
    }

    public static byte[] encrypt(byte[] plaintext, SecretKey key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringVault.get("120520"));
        // Mode 1 is Cipher.ENCRYPT_MODE; only the key's encoded bytes are kept.
        cipher.init(1, new SecretKeySpec(key.getEncoded(), StringVault.get("120521")), new IvParameterSpec(iv));
        return cipher.doFinal(plaintext);
    }

    public static String encryptString(String plaintext, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringVault.get("120527"));
        cipher.init(1, new SecretKeySpec(key, StringVault.get("120528")), new IvParameterSpec(iv));
        return Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), 0);
    }
}
