/*
 * Request and decrypted reply for a card's virtual CVV. The request identifies the account, card,
 * card type and entity, and the reply gives the response code, description, card id, CVV and how
 * many seconds it stays valid. ZalviFenVirtualCVVEncrypted fills this Response from the encrypted
 * wire form.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenVirtualCVV {

    public static class Request {
        @Expose
        @SerializedName("num_cuenta")
        public String numCuenta;
        @Expose
        @SerializedName("id_tarjeta")
        public String idTarjeta;
        @Expose
        @SerializedName("tipo_tarjeta")
        public String tipoTarjeta;
        @Expose
        @SerializedName("entidad")
        public String entidad;
    }

    public static class Response {
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @Expose
        @SerializedName("id_tarjeta")
        public String idTarjeta;
        /**
         * Validity in seconds; 0 when missing or when decryption stops before it is parsed.
         */
        @Expose
        @SerializedName("segundos_vigencia")
        public int segundosVigencia;
        @Expose
        @SerializedName("cvv")
        public String cvv;
    }
}
