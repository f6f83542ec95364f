package mx.com.lanlevo.core41.cash.model;

import json.Expose;
import json.JsonField;

public class ZalviFenPhysicalNip {

    /**
     * No defaults, so every field is null until set. The coordinates are Strings.
     */
    public static class Request {
        @Expose
        @JsonField("latitud")
        public String latitud;
        @Expose
        @JsonField("longitud")
        public String longitud;
        @Expose
        @JsonField("num_cuenta")
        public String numCuenta;
        @Expose
        @JsonField("id_tarjeta")
        public String idTarjeta;
        @Expose
        @JsonField("version_app")
        public String versionApp;
        @Expose
        @JsonField("sist_oper_dispositivo")
        public String sistOperativo;
        @Expose
        @JsonField("entidad")
        public String entidad;
    }

    /**
     * nip, codigoRespuesta and descripcionRespuesta are null when absent from the body.
     */
    public static class Response {
        @Expose
        @JsonField("nip")
        public String nip;
        @Expose
        @JsonField("codigo_respuesta")
        public String codigoRespuesta;
        @Expose
        @JsonField("descripcion_respuesta")
        public String descripcionRespuesta;
    }
}
