package mx.com.lanlevo.core41.cash.model;

import json.JsonField;

public class ZalviFenKeys {

    /**
     * No fields, so it serializes with no content.
     */
    public class Request {

    }

    /**
     * Non-static inner classes, so instances need an enclosing ZalviFenKeys (and Resultado an
     * enclosing Response).
     */
    public class Response {

        @JsonField("resultado")
        private Resultado resultado;

        @JsonField("folio")
        private String folio;

        @JsonField("mensaje")
        private String mensaje;

        public class Resultado {
            @JsonField("accesoPrivado")
            public String accesoPrivado;
            @JsonField("accesoPublico")
            public String accesoPublico;
            @JsonField("idAcceso")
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

        @Override
        public String toString() {
            // Resultado does not override toString, so it prints with Object's default format, not
            // its field values.
            return
                    "ZalviFenKeys{" +
                            "resultado = '" + resultado + '\'' +
                            ",folio = '" + folio + '\'' +
                            ",mensaje = '" + mensaje + '\'' +
                            "}";
        }
    }


}
