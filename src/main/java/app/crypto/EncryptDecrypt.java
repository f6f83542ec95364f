package app.crypto;

/**
 * The card service's key pair (core41's EncryptDecrypt) under the member names that the app's
 * card repositories call: setKeys loads the keys, getAccessId and accessId give the access id
 * that goes with them.
 */
public class EncryptDecrypt extends mx.com.lanlevo.core41.cash.security.EncryptDecrypt {

    public void setKeys(String idAccess, String publicKey, String privateKey) {
        init(idAccess, publicKey, privateKey);
    }

    public String getAccessId() {
        return getIdAccess();
    }

    public String accessId() {
        return getIdAccess();
    }
}
