/*
 * Maps an activation reply whose account number arrives encrypted and turns it into a plain
 * ZalviFenRevolvingCreditActivation.Response. decrypt, the override from
 * ZalviFenEncryptedResponse, only forwards to decryptFields, which copies the clear fields and
 * decrypts the single encrypted one.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

public class ZalviFenRevolvingCreditActivationEncrypted extends ZalviFenEncryptedResponse {

    @Override
    public Object decrypt(EncryptDecrypt encryptDecrypt) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        return decryptFields(encryptDecrypt);
    }

    /**
     * The three status fields are copied before decryption, so they survive a failure. If
     * decrypting numCuenta throws, the trace is printed and numCuenta stays null. numCuentaFiserv
     * is never filled here, so it stays null in the result.
     */
    public ZalviFenRevolvingCreditActivation.Response decryptFields(EncryptDecrypt encryptDecrypt) {
        ZalviFenRevolvingCreditActivation.Response response;
        response = new ZalviFenRevolvingCreditActivation.Response();
        response.codigoRespuesta= codigoRespuesta;
        response.descripcionRespuesta= descripcionRespuesta;
        response.estatusActivacion= estatusActivacion;
        try {
            response.numCuenta = encryptDecrypt.decrypt(numCuenta);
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

        return response;
    }


    /**
     * Only this field is treated as ciphertext; the other three are read and passed on as plain
     * text.
     */
    @SerializedName("num_cuenta")
    public String numCuenta;
    @SerializedName("codigo_respuesta")
    public String codigoRespuesta;
    @SerializedName("descripcion_respuesta")
    public String descripcionRespuesta;
    @SerializedName("estatus_activacion")
    public String estatusActivacion;
}
