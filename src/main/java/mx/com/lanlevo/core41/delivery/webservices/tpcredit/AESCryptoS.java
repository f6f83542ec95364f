/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and passes text through
 * Base64 on both sides. encrypt20 and decrypt20 each decode a Base64 key, apply the same fixed
 * 16-byte IV and call the private helpers. encrypt20 Base64-encodes the cipher bytes itself, while
 * the decrypt helper Base64-decodes its own input before deciphering. Both public methods catch
 * every exception and return a marker value instead of throwing.
 */
package mx.com.lanlevo.core41.delivery.webservices.tpcredit;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptoS {

    /**
     * Pads to whole 16-byte blocks: a 5-byte input yields 16 bytes, and a 16-byte input yields 32
     * because a full padding block is added.
     */
    private static byte[] encrypt(byte[] raw, SecretKey skey, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(skey.getEncoded(), "AES"),new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(raw);

        return encrypted;
    }

    /**
     * Expects Base64 text as bytes, not raw cipher bytes; it decodes them first, which pairs it
     * with the encoded output of encrypt20.
     */
    private static byte[] decrypt(byte[] encryptedStr, SecretKey skey, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec(skey.getEncoded(), "AES"),new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedStr, Base64.DEFAULT));

        return decrypted;
    }
    public static String encrypt20(String textoEncriptar, String key) {
        String encrypted;
        try {
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            keygen.init(256);

            byte[] decodedKey = Base64.decode(key, Base64.DEFAULT); // Esto lo que hace es regresar nuestro String que contiene la llave (en Base 64), a bytes

            // AES accepts only a decoded key of 16, 24 or 32 bytes; any other length makes init
            // throw, and the catch then returns the error text.
            SecretKeySpec secretKey = new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES"); // usamos la llave
            // Must stay identical to the IV in decrypt20, or text encrypted here will not decrypt
            // there.
            byte[] iv = {8,0,0,0,0,0,0,0,0,0,0,0,0,0,0,9};
            byte[] encriptado = encrypt(textoEncriptar.getBytes(), secretKey, iv);

            // Base64.DEFAULT wraps lines and ends with a newline, so a 16-byte result becomes 24
            // characters followed by that newline.
            encrypted = Base64.encodeToString(encriptado, Base64.DEFAULT);

            return encrypted;
        } catch (Exception e) {
            System.out.println("Error while encrypting: " + e.toString());
            // On failure the caller gets a string that starts with ***ERROR: followed by the
            // message, not an exception.
            return "***ERROR: " + e.getMessage() + "\n" + e.toString();
        }
    }

    public static String decrypt20(String textoEncriptado, String key) {
        String textoRegresado;
        try {
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            keygen.init(256);

            byte[] decodedKey = Base64.decode(key, Base64.DEFAULT); // Esto lo que hace es regresar nuestro String que contiene la llave (en Base 64), a bytes

            SecretKeySpec secretKey = new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES"); // usamos la llave
            byte[] iv = {8,0,0,0,0,0,0,0,0,0,0,0,0,0,0,9};
            byte[] textoDesencriptadoB = decrypt(textoEncriptado.getBytes(), secretKey, iv);

            // Decodes with the platform default charset, matching the getBytes call in encrypt20.
            textoRegresado = new String(textoDesencriptadoB);

            return textoRegresado;
        } catch (Exception e) {
            System.out.println("Error while decrypting: " + e.toString());
            // Corrupt input or a mismatched key usually fails the padding check and ends here with
            // an empty string.
            return "";
        }
    }
}
