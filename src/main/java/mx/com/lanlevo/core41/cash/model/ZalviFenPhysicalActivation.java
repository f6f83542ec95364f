package mx.com.lanlevo.core41.cash.model;

import json.JsonField;

public class ZalviFenPhysicalActivation {

    /**
     * Static nested, so it can be built without an enclosing instance. Coordinates are Strings
     * here, unlike the double fields in ZalviFenPhysicalCardRequest.
     */
    public static class Request {
        @JsonField("latitud")
        public String latitud;
        @JsonField("longitud")
        public String longitud;
        /**
         * Each Java name maps to the snake_case JSON key shown. Renaming a field keeps its key,
         * but editing the annotation changes the wire name.
         */
        @JsonField("fecha_vigencia")
        public String fechaVigencia;
        @JsonField("num_cuenta")
        public String numCuenta;
        @JsonField("cvv")
        public String cvv;
        @JsonField("sist_oper_dispositivo")
        public String sistOperDispositivo;
        @JsonField("entidad")
        public String entidad;
        @JsonField("tarjeta")
        public String tarjeta;
        @JsonField("version_app")
        public String versionApp;

        @Override
        public String toString() {
            return "ZalviFenPhysicalActivation{" +
                    "latitud = '" + latitud + '\'' +
                    ",longitud = '" + longitud + '\'' +
                    ",fecha_vigencia = '" + fechaVigencia + '\'' +
                    ",num_cuenta = '" + numCuenta + '\'' +
                    ",nip = '" + cvv + '\'' +
                    ",sist_oper_dispositivo = '" + sistOperDispositivo + '\'' +
                    ",entidad = '" + entidad + '\'' +
                    ",tarjeta = '" + tarjeta + '\'' +
                    ",version_app = '" + versionApp + '\'' +
                    "}";
        }
    }

    /**
     * All fields stay null when their key is absent.
     */
    public static class Response {
        @JsonField("estatus_activacion")
        public String estatusActivacion;
        @JsonField("codigo_respuesta")
        public String codigoRespuesta;
        @JsonField("num_tarjeta")
        public String numTarjeta;
        @JsonField("descripcion_respuesta")
        public String descripcionRespuesta;

    }


}
