package mx.com.lanlevo.core41.cash.model;

import json.Expose;
import json.JsonField;

public class ZalviFenPhysicalCardRequest {

    /**
     * Defaults are sent unless overwritten: solicitud true, color "#FFFFFF", system "Android",
     * coordinates 0.0.
     */
    public static class Request {
        @Expose
        @JsonField("num_cuenta")
        public String numCuenta = "";
        @Expose
        @JsonField("nip")
        public String nip = "";
        @Expose
        @JsonField("solicitud")
        public Boolean solicitud = true;
        @Expose
        @JsonField("color")
        public String colorTarjeta = "#FFFFFF";
        @Expose
        @JsonField("version_app")
        public String versionApp = "1.0.0";
        @Expose
        @JsonField("longitud")
        public double longitud = 0.0;
        @Expose
        @JsonField("latitud")
        public double latitud = 0.0;
        @Expose
        @JsonField("sist_oper_dispositivo")
        public String sistOperativo = "Android";

        @Expose
        @JsonField("entidad")
        public String entidad = "";



    }

    /**
     * Fields default to empty strings, so a missing key reads as "" rather than null.
     */
    public static class Response {
        @Expose
        @JsonField("orden")
        public String orden = "";
        @Expose
        @JsonField("codigo_respuesta")
        public String codigoRespuesta = "";
        @Expose
        @JsonField("descripcion_respuesta")
        public String descripcion = "";

    }
}
