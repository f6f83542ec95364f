/*
 * Holds the request and reply shapes for an SMS token call, plus a user detail reply with phone
 * and email. None of them is encrypted or decrypted here, so Gson reads and writes the fields as
 * they stand.
 */
package mx.com.lanlevo.core41.cash.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ZalviFenRevolvingCreditToken {
    public static class Request {

        @SerializedName("cuenta")
        public String cuenta;
        @SerializedName("codigoSMS")
        public String codigoSMS;
        @SerializedName("accion")
        public int accion;
        @SerializedName("secdata")
        public String secdata = codigoSMS = StringVault.getString("100758");
        @SerializedName("function")
        public String function;
        @SerializedName("compra")
        public boolean compra = false;
    }

    public static class Response {

        @SerializedName("token")
        public String token;
        @SerializedName("secdata")
        public String secdata;
        @SerializedName("intentos_restantes")
        public String intentosRestantes;
        @SerializedName("contacto:")
        public String contacto;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @SerializedName("valid_token")
        public boolean validToken;

    }


    public static class UserDetailResponse {
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;
    }
}
