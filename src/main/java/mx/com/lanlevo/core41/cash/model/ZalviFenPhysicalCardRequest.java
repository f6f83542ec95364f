/*
 * Gson models for ordering a physical card. Request fields start with defaults such as solicitud
 * true, color #FFFFFF, OS Android and coordinates 0.0, so a caller only overrides what it knows.
 * Response fields start as empty strings and keep that value when a key is missing.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalCardRequest {

    public static class Request {
        @Expose
        @SerializedName("num_cuenta")
        public String numCuenta = "";
        @Expose
        @SerializedName("nip")
        public String nip = "";
        @Expose
        @SerializedName("solicitud")
        public Boolean solicitud = true;
        /**
         * Java name colorTarjeta, JSON key color.
         */
        @Expose
        @SerializedName("color")
        public String colorTarjeta = "#FFFFFF";
        @Expose
        @SerializedName("version_app")
        public String versionApp = "1.0.0";
        @Expose
        @SerializedName("longitud")
        public double longitud = 0.0;
        @Expose
        @SerializedName("latitud")
        public double latitud = 0.0;
        @Expose
        @SerializedName("sist_oper_dispositivo")
        public String sistOperativo = "Android";

        @Expose
        @SerializedName("entidad")
        public String entidad = "";



    }

    public static class Response {
        @Expose
        @SerializedName("orden")
        public String orden = "";
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta = "";
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcion = "";

    }
}
