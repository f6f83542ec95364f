/*
 * Models an RFC check for a BRM account. The reply is read into ZalviFenRfcEncryptedResponse,
 * where rfc and nombre are ciphertext, and its decrypt forwards to decryptFields, which returns a
 * plain Response. That Response implements Parcelable, writing its six fields in a fixed order
 * that the Parcel constructor reads back, so it can be passed between Android components.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

public class ZalviFenRfc {
    public static class Request{
        @Expose
        @SerializedName("brmaccount")
        public String account;
    }

    /**
     * Plain result, built by ZalviFenRfcEncryptedResponse or restored from a Parcel.
     */
    public static class Response implements Parcelable {

        @SerializedName("valid_rfc")
        public boolean isValid;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("nombre")
        public String nombre;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        /**
         * This is a primitive int, so it stays 0 when the reply omits the key, because Gson leaves
         * absent fields at their defaults.
         */
        @SerializedName("intentos_restantes")
        public int intentosRestantes;
        @SerializedName("rfc")
        public String rfc;

        /**
         * Needed alongside the Parcel constructor, because decryptFields creates an empty Response
         * and fills it field by field.
         */
        public Response() {

        }

        public Response(Parcel in) {
            // The boolean travels as one byte. writeToParcel writes 1 for true and 0 for false,
            // and any non-zero byte reads back as true.
            isValid = in.readByte() != 0;
            codigoRespuesta = in.readString();
            nombre = in.readString();
            descripcionRespuesta = in.readString();
            intentosRestantes = in.readInt();
            rfc = in.readString();
        }


        /**
         * Android finds this field by name when it rebuilds a Response from a Parcel. newArray
         * gives an array of nulls of the requested size.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is byte, string, string, string, int, string, and it must stay identical to
         * the Parcel constructor. A mismatch would misread every field that follows it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (isValid ? 1 : 0));
            parcel.writeString(codigoRespuesta);
            parcel.writeString(nombre);
            parcel.writeString(descripcionRespuesta);
            parcel.writeInt(intentosRestantes);
            parcel.writeString(rfc);
        }
    }

    /**
     * Uses the same JSON keys as Response, but rfc and nombre carry ciphertext. isValid and
     * intentosRestantes are primitives read as plain values, and they default to false and 0 when
     * the keys are missing.
     */
    public static class ZalviFenRfcEncryptedResponse extends ZalviFenEncryptedResponse {
        @SerializedName("valid_rfc")
        public boolean isValid;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("nombre")
        public String nombre;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        @SerializedName("intentos_restantes")
        public int intentosRestantes;
        @SerializedName("rfc")
        public String rfc;

        @Override
        public Object decrypt(EncryptDecrypt encryptDecrypt) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
            return decryptFields(encryptDecrypt);
        }

        /**
         * Plain fields are assigned before any decryption, so they are set even if decryption
         * fails, except that a failure marks the response not valid. rfc is decrypted before
         * nombre. A failure in rfc leaves both null, and a failure
         * in nombre leaves only nombre null.
         */
        public Response decryptFields(EncryptDecrypt encryptDecrypt) {
            Response response = new Response();
            try {
                response.isValid = isValid;
                response.intentosRestantes = intentosRestantes;
                response.codigoRespuesta = codigoRespuesta;
                response.descripcionRespuesta = descripcionRespuesta;
                // Example: if a reply has valid_rfc true and decrypting rfc throws
                // InvalidKeyException, the result has isValid false and both rfc and nombre null.
                // codigoRespuesta, descripcionRespuesta and intentosRestantes keep their received
                // values.
                response.rfc = encryptDecrypt.decrypt(rfc);
                response.nombre = encryptDecrypt.decrypt(nombre);
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                response.isValid = false;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                response.isValid = false;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                response.isValid = false;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                response.isValid = false;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                response.isValid = false;
            }

            return response;
        }
    }
}
