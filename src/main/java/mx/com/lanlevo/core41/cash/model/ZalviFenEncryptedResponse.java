/*
 * Base type for encrypted response models: a subclass turns its ciphertext fields into the plain
 * type T in decrypt, using the given EncryptDecrypt, and may either throw the listed cipher
 * exceptions or catch them.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

public abstract class ZalviFenEncryptedResponse<T> {

    public abstract T decrypt(EncryptDecrypt algorithm) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException;

}
