/*
 * Holds the JSON shapes for a revolving credit activation call: a caller fills Request, which Gson
 * writes under the snake_case keys, and Response receives the reply fields as plain strings.
 * Neither class decrypts or validates anything.
 */
package mx.com.lanlevo.core41.cash.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ZalviFenRevolvingCreditActivation {

    public static class Request {
        @SerializedName("num_cuenta")
        public String numCuenta;
        @SerializedName("entidad")
        public String entidad;
        @SerializedName("actividad_economica")
        public String job;
        @SerializedName("rfc")
        public String rfc;
        @SerializedName("sist_oper_dispositivo")
        public String sistOperDispositivo;
        @SerializedName("longitud")
        public String longitud;
        @SerializedName("latitud")
        public String latitud;
        @SerializedName("version_app")
        public String versionApp;

        /**
         * Every new Request starts with 1 here unless the caller overwrites it, and Gson writes it
         * like the other fields.
         */
        @SerializedName("terms")
        public int terms = 1;

        /**
         * Builds its text by alternating StringVault entries with latitud, longitud, numCuenta,
         * sistOperDispositivo, entidad, rfc and versionApp, in that order. Each value is closed
         * with a single quote, and a null field appears as the text null.
         */
        @Override
        public String toString() {
            return StringVault.getString("100690") + latitud + "'" + StringVault.getString("100691") + longitud + "'" + StringVault.getString("100692")+ numCuenta + "'" + StringVault.getString("100693") + sistOperDispositivo + "'" + StringVault.getString("100694") + entidad +
                    "'" + StringVault.getString("100695") + rfc + "'" + StringVault.getString("100696") + versionApp + "'" + StringVault.getString("100697");
        }
    }

    public static class Response {
        @SerializedName("num_cuenta")
        public String numCuenta;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("num_cuenta_fiserv")
        public String numCuentaFiserv;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @SerializedName("estatus_activacion")
        public String estatusActivacion;
    }
}
