package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson payloads for the terms-and-conditions exchange. The JSON keys come from the SerializedName
 * values, not the field names.
 */
public class ZalviFenTermsConditions {

    public static class Case2SubRequest {
        @SerializedName("tipo")
        public String tipo = "";

        @SerializedName("terminos")
        public boolean terminos = false;

        @SerializedName("num_cuenta")
        public String numCuenta = "";

        @SerializedName("tipo_tarjeta")
        public String tipoTarjeta = "";
    }

    public static class Case2SubResponse {
        @SerializedName("code")
        public int code = 0;

        @SerializedName("message")
        public String message = "";
    }

    /**
     * Non-static inner classes, unlike the two static ones above.
     */
    public class PostResponse {
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
    }

    public class GetResponse {
        @Expose
        @SerializedName("terminos_condiciones")
        public String termsConditions;
        @Expose
        @SerializedName("doc_Terminos_fisica")
        public String docTerminosFisica;
        /**
         * Boxed Float, so it stays null when the key is absent instead of defaulting to 0.
         */
        @Expose
        @SerializedName("credito_asignado")
        public Float creditLine;
        @Expose
        @SerializedName("fecha_pago")
        public String payDate;
        @Expose
        @SerializedName("terminos_usoapp")
        public String termsUseConditions;
        @Expose
        @SerializedName("fecha_corte")
        public String cutDate;
        @Expose
        @SerializedName("doc_Terminos_virtual")
        public String docTerminosVirtual;
    }

}
