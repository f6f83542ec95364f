/*
 * Models a credit status call keyed by a BRM account. The reply is read into
 * ZalviFenRevolvingCreditObjectEncryptedResponse, whose fields mirror Response under the same JSON
 * keys. Its decrypt hands off to decryptFields, which builds a Response with the two status texts
 * copied as they came and the other six fields decrypted. Remaining attempt counts, the authorized
 * amount and the authorized flag all stay strings, so callers parse them themselves.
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

public class ZalviFenRevolvingCreditObject {
    public static class Request{
        @SerializedName("cuenta_brm")
        @Expose
        public String account;
    }

    /**
     * Gson fills this class straight from the reply. Six of its fields hold ciphertext; only
     * codigoRespuesta and descripcionRespuesta are readable as they arrive.
     */
    public static class ZalviFenRevolvingCreditObjectEncryptedResponse extends ZalviFenEncryptedResponse {
        @SerializedName("cuenta_brm")
        public String account;
        @SerializedName("intentos_val_rfc_restantes")
        public String intentosValRfcRestantes;
        @SerializedName("intentos_curp_restantes")
        public String intentosValCurpRestantes;
        @SerializedName("intentos_token_restantes")
        public String intentosTokenRestantes;
        @SerializedName("monto_credito_autorizado")
        public String montoCreditoAutorizado;
        @SerializedName("credito_autorizado")
        public String creditoAutorizado;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;

        @Override
        public Object decrypt(EncryptDecrypt encryptDecrypt) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
            return decryptFields(encryptDecrypt);
        }

        /**
         * Copies the response code and description first, so a caller can still read them when
         * decryption fails. Decryption then runs in this order: account, RFC attempts, CURP
         * attempts, token attempts, authorized amount, authorized flag. A throw stops the
         * sequence, prints the trace and leaves the failing field and every field after it null.
         * For example, a BadPaddingException on intentosValCurpRestantes leaves account and
         * intentosValRfcRestantes decrypted and the last four null.
         */
        public Response decryptFields(EncryptDecrypt encryptDecrypt) {
            Response response;
            response = new Response();
            response.codigoRespuesta = codigoRespuesta;
            response.descripcionRespuesta = descripcionRespuesta;
            try {
                response.account = encryptDecrypt.decrypt(account);
                response.intentosValRfcRestantes = encryptDecrypt.decrypt(intentosValRfcRestantes);
                response.intentosValCurpRestantes = encryptDecrypt.decrypt(intentosValCurpRestantes);
                response.intentosTokenRestantes = encryptDecrypt.decrypt(intentosTokenRestantes);
                response.montoCreditoAutorizado = encryptDecrypt.decrypt(montoCreditoAutorizado);
                response.creditoAutorizado = encryptDecrypt.decrypt(creditoAutorizado);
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
    }

    /**
     * This is the plain form built by decryptFields. All eight of its fields are strings,
     * including the credit flag.
     */
    public static class Response{
        @SerializedName("cuenta_brm")
        public String account;
        @SerializedName("intentos_val_rfc_restantes")
        public String intentosValRfcRestantes;
        @SerializedName("intentos_curp_restantes")
        public String intentosValCurpRestantes;
        @SerializedName("intentos_token_restantes")
        public String intentosTokenRestantes;
        @SerializedName("monto_credito_autorizado")
        public String montoCreditoAutorizado;
        @SerializedName("credito_autorizado")
        public String creditoAutorizado;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
    }
}
