/*
 * Gson models for activating a physical card. Request carries location, card data, device OS and
 * app version, all as strings, and Response carries the activation status and result fields. Both
 * are static nested classes with public fields and no initial values, so any field left unset
 * stays null.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalActivation {

    /**
     * Static nested, so it can be built without an enclosing instance. Coordinates are Strings
     * here, unlike the double fields in ZalviFenPhysicalCardRequest.
     */
    public static class Request {
        @SerializedName("latitud")
        public String latitud;
        @SerializedName("longitud")
        public String longitud;
        @SerializedName("fecha_vigencia")
        public String fechaVigencia;
        @SerializedName("num_cuenta")
        public String numCuenta;
        @SerializedName("cvv")
        public String cvv;
        @SerializedName("sist_oper_dispositivo")
        public String sistOperDispositivo;
        @SerializedName("entidad")
        public String entidad;
        @SerializedName("tarjeta")
        public String tarjeta;
        @SerializedName("version_app")
        public String versionApp;

        @Override
        public String toString() {
            // Null fields print as the text null inside the quotes.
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
     * All four fields are strings, codigoRespuesta included, so codes compare as text.
     */
    public static class Response {
        @SerializedName("estatus_activacion")
        public String estatusActivacion;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("num_tarjeta")
        public String numTarjeta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;

    }


}
