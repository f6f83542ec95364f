/*
 * Gson models for fetching a physical card's NIP. Request sends location, account, card id, app
 * version, OS and entidad as strings with no defaults, and Response returns the nip with a result
 * code and description.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalNip {

    public static class Request {
        @Expose
        @SerializedName("latitud")
        public String latitud;
        @Expose
        @SerializedName("longitud")
        public String longitud;
        @Expose
        @SerializedName("num_cuenta")
        public String numCuenta;
        @Expose
        @SerializedName("id_tarjeta")
        public String idTarjeta;
        @Expose
        @SerializedName("version_app")
        public String versionApp;
        /**
         * Java name sistOperativo, JSON key sist_oper_dispositivo.
         */
        @Expose
        @SerializedName("sist_oper_dispositivo")
        public String sistOperativo;
        @Expose
        @SerializedName("entidad")
        public String entidad;
    }

    public static class Response {
        @Expose
        @SerializedName("nip")
        public String nip;
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
    }
}
