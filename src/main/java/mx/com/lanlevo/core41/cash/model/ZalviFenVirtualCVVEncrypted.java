/*
 * Wire form of the virtual CVV reply, in which every field is an encrypted string. decrypt turns
 * it into a ZalviFenVirtualCVV.Response.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenVirtualCVVEncrypted {

    public static class Response extends ZalviFenEncryptedResponse<ZalviFenVirtualCVV.Response> {
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @Expose
        @SerializedName("id_tarjeta")
        public String idTarjeta;
        @Expose
        @SerializedName("segundos_vigencia")
        public String segundosVigencia;
        /**
         * The encrypted CVV is read from the key codigo_validacion but stored in cvv, while the
         * plain model serializes it under cvv.
         */
        @Expose
        @SerializedName("codigo_validacion")
        public String cvv;

        /**
         * Fields are decrypted in a fixed order, and any crypto or number-format failure is caught
         * and printed instead of thrown. The returned object keeps whatever was set before the
         * failure. For example, if the description fails to decrypt, cvv and codigoRespuesta are
         * set, idTarjeta stays null and segundosVigencia stays 0.
         */
        @Override
        public ZalviFenVirtualCVV.Response decrypt(EncryptDecrypt decryptor) {
            ZalviFenVirtualCVV.Response tpVirtualCVV = new ZalviFenVirtualCVV.Response();

            try {
                tpVirtualCVV.cvv = decryptor.decrypt(this.cvv);
                tpVirtualCVV.codigoRespuesta = decryptor.decrypt(this.codigoRespuesta);
                tpVirtualCVV.descripcionRespuesta = decryptor.decrypt(this.descripcionRespuesta);
                tpVirtualCVV.idTarjeta = decryptor.decrypt(this.idTarjeta);
                // parseInt needs whole-number text: a decrypted "60" gives 60 seconds, and
                // anything else goes to the NumberFormatException branch with the other fields
                // already set.
                tpVirtualCVV.segundosVigencia = Integer.parseInt(decryptor.decrypt(this.segundosVigencia));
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
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return tpVirtualCVV;
        }
    }
}
