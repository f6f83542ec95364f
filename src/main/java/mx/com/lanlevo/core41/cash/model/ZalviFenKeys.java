/*
 * Gson model for a keys response. Response carries folio, mensaje and a nested Resultado with
 * three access strings; Request has no fields.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.SerializedName;

public class ZalviFenKeys {

    /**
     * No fields, so Gson writes it as an empty JSON object.
     */
    public class Request {

    }

    /**
     * Non-static inner classes, so instances need an enclosing ZalviFenKeys (and Resultado an
     * enclosing Response).
     */
    public class Response {

        @SerializedName("resultado")
        private Resultado resultado;

        @SerializedName("folio")
        private String folio;

        @SerializedName("mensaje")
        private String mensaje;

        /**
         * Public fields and no getters; read them directly.
         */
        public class Resultado {
            @SerializedName("accesoPrivado")
            public String accesoPrivado;
            @SerializedName("accesoPublico")
            public String accesoPublico;
            @SerializedName("idAcceso")
            public String idAcceso;
        }

        public String getFolio() {
            return folio;
        }

        public String getMensaje() {
            return mensaje;
        }

        public Resultado getResultado() {
            return resultado;
        }

        /**
         * resultado is concatenated through Object's default toString, so the access values do not
         * appear in this output.
         */
        @Override
        public String toString() {
            return
                    "ZalviFenKeys{" +
                            "resultado = '" + resultado + '\'' +
                            ",folio = '" + folio + '\'' +
                            ",mensaje = '" + mensaje + '\'' +
                            "}";
        }
    }


}
