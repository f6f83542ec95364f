/*
 * Three Gson-mapped holders: a Request that nests a Payment, and a Response whose fields bind to
 * snake_case reply keys. A new Request already carries a fresh Payment, so callers fill fields in
 * place instead of building the nested object.
 */
package mx.com.lanlevo.core41.cash.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bodies for the ZalviFenCompraDeliveryCredito call. Fields start from StringVault values, so a
 * new instance is already filled in before any caller assigns to it.
 */
public class ZalviFenCompraDeliveryCredito {

    /**
     * paymentMode has no initializer and stays null until assigned, so a default Gson instance
     * leaves it out of the JSON.
     */
    public static class Payment{
        @SerializedName("idDealine")
        public String idDealine=StringVault.getString("100662");
        @SerializedName("cvv")
        public String cvv;
        @SerializedName("idCard")
        public String idCard;
        @SerializedName("paymentMode")
        public String paymentMode;

        {
            // cvv and idCard share the same initial value
            cvv = idCard = StringVault.getString("100663");
        }
    }

    public static class Request{
        @SerializedName("type")
        public String type=StringVault.getString("100668");
        @SerializedName("accountNo")
        public String accountNo;
        @SerializedName("productObj")
        public String productObj;
        @SerializedName("entity")
        public String entity;
        @SerializedName("lon")
        public String lon;
        @SerializedName("lat")
        public String lat;
        @SerializedName("referenceId")
        public String referenceId;
        /**
         * Each Request builds its own Payment, so editing one request's payment never touches
         * another's.
         */
        @SerializedName("payment")
        public Payment payment = new Payment();
    }

    /**
     * No field has a default, so any key missing from the reply leaves its field null.
     */
    public static class Response{
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;

        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;

        @SerializedName("detalle_respuesta")
        public String detalleRespuesta;

        @SerializedName("code_order")
        public String codeOrder;

        @SerializedName("poid")
        public String poid;
    }

}
