/*
 * Holds the request and reply of a contract call. Response also implements Parcelable so it can be
 * passed between Android components. writeToParcel writes its six strings in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ZalviFenRevolvingCreditContract {
    public static class Request{
        @SerializedName("cuenta")
        public String cuenta;
        @SerializedName("accion")
        public String accion;
        @SerializedName("rfc")
        public String rfc;
        @SerializedName("actividad_economica")
        public String job;
    }

    public static class Response implements Parcelable{
        @SerializedName("url_contrato")
        public String urlContrato;
        @SerializedName("url_transferencia")
        public String urlTransferencia;
        @SerializedName("url_autorizacion")
        public String urlAutorizacion;
        @SerializedName("url_terminos")
        public String url_terminos;
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Reordering one side
         * without the other would put each value into the wrong field, for example urlContrato
         * into codigoRespuesta.
         */
        public Response(Parcel in) {
            codigoRespuesta = in.readString();
            urlContrato = in.readString();
            urlAutorizacion = in.readString();
            url_terminos = in.readString();
            urlTransferencia = in.readString();
            descripcionRespuesta = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild Response objects. newArray returns
         * an array of nulls of the requested size.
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
         * The flags argument is ignored. The order here must match the Parcel constructor field
         * for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeString(codigoRespuesta);
            dest.writeString(urlContrato);
            dest.writeString(urlAutorizacion);
            dest.writeString(url_terminos);
            dest.writeString(urlTransferencia);
            dest.writeString(descripcionRespuesta);
        }
    }
}
