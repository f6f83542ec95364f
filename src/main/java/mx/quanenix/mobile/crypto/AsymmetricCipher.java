/*
 * Encrypts strings with a public key and decrypts them with a private key, carrying keys and
 * ciphertext as Base64 text. encrypt builds a PublicKey from an X.509 Base64 string, encrypts the
 * text's bytes and Base64-encodes the result. The String decrypt reverses this: it Base64-decodes
 * the text, builds a PrivateKey from a PKCS#8 Base64 string and passes both to the byte-array
 * overload. Algorithm and transformation names are fetched from StringVault on every call.
 */
package mx.quanenix.mobile.crypto;

import app.strings.StringVault;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AsymmetricCipher {

    //Encrypts the text with the public key
    public static String encrypt(String text, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {
        PublicKey publicKey = getPublicKey(key);

        Cipher cipher = Cipher.getInstance(StringVault.decryptSafe("128415"));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // getBytes uses the platform default charset; the byte-array decrypt rebuilds the string
        // with that same default.
        byte[] textEncrypted = cipher.doFinal(text.getBytes());
        return Base64Util.encodeBase64(textEncrypted);
    }

    //Decrypts the text with the private key
    public static String decrypt(String text, String key) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // An empty input is returned unchanged, and the key is never parsed.
        if (!text.isEmpty()) {
            byte[] decodeB64 = Base64Util.decodeBase64(text.getBytes());

            PrivateKey privateKey = getPrivateKey(key);
            text = decrypt(decodeB64, privateKey);
        }
        return text;
    }

    public static PrivateKey getPrivateKey(String key) {
        byte[] decodeB64 = Base64Util.decodeBase64(key.getBytes());
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decodeB64);

        KeyFactory kf = null;
        try {
            kf = KeyFactory.getInstance(StringVault.decryptSafe("128416"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // A key spec the factory rejects is only printed, and null is returned to the caller in
        // place of a key.
        PrivateKey privKey = null;
        try {
            privKey = kf.generatePrivate(spec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return privKey;
    }

    public static String decrypt(byte[] text, PrivateKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] dectyptedText = null;

        // get a cipher object
        final Cipher cipher = Cipher.getInstance(StringVault.decryptSafe("128414"));

        // decrypt the text
        cipher.init(Cipher.DECRYPT_MODE, key);
        dectyptedText = cipher.doFinal(text);

        return new String(dectyptedText);
    }

    public static PublicKey getPublicKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Unlike getPrivateKey, this passes the String straight to the decoder and lets lookup and
        // parse exceptions propagate to the caller.
        byte[] decodeB64 = Base64Util.decodeBase64(key);
        X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(decodeB64);
        KeyFactory kf = KeyFactory.getInstance(StringVault.decryptSafe("128413"));
        return kf.generatePublic(X509publicKey);
    }
}
