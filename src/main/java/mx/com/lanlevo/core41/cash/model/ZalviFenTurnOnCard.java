/*
 * Request and reply for activating a card. The request sends the account number, app version,
 * device operating system and CURP, with version_app defaulting to "1.0.0" and the system to
 * "Android". The reply carries the card number, response code, description and activation status,
 * all defaulting to empty strings, so missing keys never leave nulls.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenTurnOnCard {

    public static class Request {
        @Expose
        @SerializedName("num_cuenta")
        public String numCuenta = "";
        @Expose
        @SerializedName("version_app")
        public String versionApp = "1.0.0";
        @Expose
        @SerializedName("sist_oper_dispositivo")
        public String sistOperDispositivo = "Android";
        @Expose
        @SerializedName("curp")
        public String curp = "";
    }

    public static class Response {
        @Expose
        @SerializedName("num_tarjeta")
        public String numTarjeta = "";
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta = "";
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta = "";
        @Expose
        @SerializedName("estatus_activacion")
        public String estatusActivacion = "";
    }
}
