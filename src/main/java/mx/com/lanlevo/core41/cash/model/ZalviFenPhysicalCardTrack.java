/*
 * Gson models for tracking a physical card order: Request sends orderNo, and Response returns text
 * fields and maps status onto ZalviFenTrackState.ZalviFenDetailState.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalCardTrack {

    public static class Request {
        @Expose
        @SerializedName("orderNo")
        public String orderNo = "";
    }

    public static class Response {

        @Expose
        @SerializedName("orden")
        public String orden = "";

        @Expose
        @SerializedName("code")
        public String code = "";

        @Expose
        @SerializedName("mensaje")
        public String message = "";

        @Expose
        @SerializedName("status")
        public String status = "";

        @Expose
        @SerializedName("status_descripcion")
        public String status_descripcion = "";

        @Expose
        @SerializedName("direccion_entrega")
        public String direccion_entrega = "";

        @Expose
        @SerializedName("traceId")
        public String traceId = "";

        @Expose
        @SerializedName("entrega_programada")
        public String entrega_programada = "";

        /**
         * valueOf needs an exact, case-sensitive constant name. A null status throws
         * NullPointerException and an unknown name throws IllegalArgumentException; both fall back
         * to Created, so a misspelled status reads the same as Created.
         */
        public ZalviFenTrackState.ZalviFenDetailState getDetailedState() {
            try {
                return ZalviFenTrackState.ZalviFenDetailState.valueOf(this.status);
            }catch (Exception e){
                return ZalviFenTrackState.ZalviFenDetailState.Created;
            }
        }

    }
}
