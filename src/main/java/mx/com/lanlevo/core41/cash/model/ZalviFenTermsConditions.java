/*
 * Groups the JSON shapes of a terms-and-conditions exchange. These are a sub-request that accepts
 * terms for an account and card type, its code and message reply, a reply to a post, and the
 * fetched terms with document references, credit line and dates. The two transient Resource fields
 * in GetResponse are skipped by Gson's serialization and are filled in afterwards. PostResponse
 * and GetResponse are inner, non-static classes, so creating one with new needs an enclosing
 * ZalviFenTermsConditions instance.
 */
package mx.com.lanlevo.core41.cash.model;

import mx.vellarel.le27fa135.model.Resource;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenTermsConditions {

    /**
     * Every field has a default, empty strings and terminos false, so an untouched request still
     * sends values instead of leaving keys out.
     */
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

    /**
     * The class has an implicit no-argument constructor, so fields missing from the reply keep 0
     * and the empty string.
     */
    public static class Case2SubResponse {
        @SerializedName("code")
        public int code = 0;

        @SerializedName("message")
        public String message = "";
    }

    /**
     * Carries only the response code and description, both as strings.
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
        /**
         * Documents of the revolving credit: contract, privacy notice, credit-bureau consent and
         * data transfer.
         */
        public String docTerminosCR;
        public String privacyCR;
        public String docSicsCR;
        public String dataTransferCR;
        /**
         * What the revolving credit welcome shows: the credit line, cut-off and payment dates, and
         * the landing image, title and scrolling pages.
         */
        public String creditLineCR;
        public String cutDateCR;
        public String payDateCR;
        public String revolvingCreditLandingImage;
        public String revolvingCreditLandingTitle;
        public ArrayList<ZalviFenDetail> imagenScroll;
        /**
         * Attached after the terms arrive: the revolving credit contract and the RFC on file.
         */
        public transient Resource<ZalviFenRevolvingCreditContract.Response> contractResource;
        public transient Resource<ZalviFenRfc.Response> rfcData;
    }

}
