package mx.vellarel.le27fa135.j65355608;

import java.security.GeneralSecurityException;

import mx.quanenix.mobile.crypto.AsymmetricCipher;

/**
 * RSA of the account and person data that the services exchange: the app's AsymmetricCipher
 * under the name its callers use (encrypt with the Base64 public key, decrypt with the Base64
 * private key).
 */
public final class RsaCipher {

    private RsaCipher() {
    }

    public static String encrypt(String text, String publicKey) throws GeneralSecurityException {
        return AsymmetricCipher.encrypt(text, publicKey);
    }

    public static String decrypt(String text, String privateKey) throws GeneralSecurityException {
        return AsymmetricCipher.decrypt(text, privateKey);
    }
}
