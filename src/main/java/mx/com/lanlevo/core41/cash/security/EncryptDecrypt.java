/*
 * Holds an asymmetric key pair parsed from Base64 text and uses it to turn strings into Base64
 * ciphertext and back. init must run first: encrypt reads pubKy and decrypt reads privKy, and both
 * stay null until init succeeds. The algorithm and cipher names are read from StringVault. On
 * failure, encrypt returns a StringVault fallback string, while decrypt throws to its caller.
 */
package mx.com.lanlevo.core41.cash.security;

import android.util.Base64;

import app.strings.StringVault;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptDecrypt {
    public String idAccess;
    public PublicKey pubKy;
    public PrivateKey privKy;

    /**
     * Both keys are built with the same algorithm name. Any failure, such as bad Base64 or a wrong
     * key format, is only printed. Because both steps share one try, a bad private key also leaves
     * the public key unset, and both fields are cleared to null so no earlier key stays in use.
     */
    public void init(String idAccess, final String publicKey, final String privateKey){
        String algoritmObtained = StringVault.getString("100916");
        // idAccess is stored before the try, so it is kept even when key parsing fails.
        this.idAccess = idAccess;
        try {
            // The private key is parsed first, so bad private key text throws before the public
            // key is read.
            byte[] encoded  = Base64.decode(privateKey, Base64.DEFAULT);
            KeyFactory kf = KeyFactory.getInstance(algoritmObtained);
            privKy = kf.generatePrivate(new PKCS8EncodedKeySpec(encoded));

            byte[] encodedPublic  = Base64.decode(publicKey, Base64.DEFAULT);
            X509EncodedKeySpec ks = new X509EncodedKeySpec(encodedPublic);
            KeyFactory kfPublic = KeyFactory.getInstance(algoritmObtained);
            pubKy = kfPublic.generatePublic(ks);
        } catch (Exception e) {
            e.printStackTrace();
            privKy = null;
            pubKy = null;
        }
    }

    public String getIdAccess(){
        return this.idAccess;
    }

    public String encrypt(String plaint) {

        String strCipher = StringVault.getString("100914");
        try {
            Cipher cipher = Cipher.getInstance(strCipher);
            cipher.init(Cipher.ENCRYPT_MODE, pubKy);

            // getBytes uses the platform default charset, and decrypt's new String uses it too, so
            // a round trip depends on both sides sharing that charset.
            byte[] value = plaint.getBytes();
            // The whole input goes through one doFinal call, so any cipher error lands in the
            // catch blocks below.
            value = cipher.doFinal(value);
            return Base64.encodeToString(value, Base64.DEFAULT);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        // This is reached only after one of the caught exceptions, so callers get this string in
        // place of ciphertext.
        return StringVault.getString("100915");
    }

    /**
     * Unlike encrypt, cipher and padding errors are passed on to the caller.
     */
    public String decrypt(String encryptedText) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        // Null or empty input returns at once and never touches the cipher or privKy.
        if (encryptedText == null || encryptedText.isEmpty()) {
            return StringVault.getString("100913");
        }
        String strCipher = StringVault.getString("100912");
        Cipher cipher = Cipher.getInstance(strCipher);
        cipher.init(Cipher.DECRYPT_MODE, privKy);
        // Android's Base64.decode throws IllegalArgumentException on malformed input, which is
        // unchecked and not in the throws clause.
        byte[] bytesEncryptedText = Base64.decode(encryptedText, Base64.DEFAULT);
        return new String(cipher.doFinal(bytesEncryptedText));
    }
}
