/*
 * Models an account info call. Request carries the account and entity, and Response wraps a single
 * datos_cuenta object. ZalviFenAccountDataResponse plays two roles: Gson fills it with encrypted
 * values, and decryptFields returns a fresh instance of the same class holding the plain values.
 * Callers must use the returned object, because the instance it is called on keeps its ciphertext.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

public class ZalviFenRevolvingCreditInfoObject {
    public static class Request{
        @SerializedName("num_cuenta")
        @Expose
        public String numCuenta;
        @SerializedName("entidad")
        @Expose
        public String entidad;
    }

    public static class Response{
        @SerializedName("datos_cuenta")
        public ZalviFenAccountDataResponse AccountData;
    }
    public static class ZalviFenAccountDataResponse extends ZalviFenEncryptedResponse{
        @SerializedName("num_cuenta_entidad")
        public String numberAccountEntity;
        @SerializedName("nombre")
        public String name;
        @SerializedName("credito_disponible")
        public String avaliableCredit;
        @Override
        public Object decrypt(EncryptDecrypt encryptDecrypt)
                throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
            return decryptFields(encryptDecrypt);
        }

        /**
         * Decrypts avaliableCredit, then numberAccountEntity, then name. If one call throws, the
         * trace is printed and that field and every later one stay null in the returned copy,
         * while the earlier ones keep their plain values.
         */
        public ZalviFenAccountDataResponse decryptFields(EncryptDecrypt encryptDecrypt) {
            ZalviFenAccountDataResponse ZalviFenAccountDataResponse;
            ZalviFenAccountDataResponse = new ZalviFenAccountDataResponse();
            try {
                ZalviFenAccountDataResponse.avaliableCredit = encryptDecrypt.decrypt(avaliableCredit);
                ZalviFenAccountDataResponse.numberAccountEntity = encryptDecrypt.decrypt(numberAccountEntity);
                ZalviFenAccountDataResponse.name = encryptDecrypt.decrypt(name);
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            }

            return ZalviFenAccountDataResponse;
        }
    }
}
