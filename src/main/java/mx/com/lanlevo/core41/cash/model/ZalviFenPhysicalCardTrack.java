package mx.com.lanlevo.core41.cash.model;

import json.Expose;
import json.JsonField;

public class ZalviFenPhysicalCardTrack {

    public static class Request {
        @Expose
        @JsonField("orderNo")
        public String orderNo = "";
    }

    public static class Response {

        @Expose
        @JsonField("orden")
        public String orden = "";

        @Expose
        @JsonField("code")
        public String code = "";

        @Expose
        @JsonField("mensaje")
        public String message = "";

        @Expose
        @JsonField("status")
        public String status = "";

        @Expose
        @JsonField("status_descripcion")
        public String status_descripcion = "";

        @Expose
        @JsonField("direccion_entrega")
        public String direccion_entrega = "";

        @Expose
        @JsonField("traceId")
        public String traceId = "";

        @Expose
        @JsonField("entrega_programada")
        public String entrega_programada = "";

        public ZalviFenTrackState.ZalviFenDetailState getDetailedState() {
            // valueOf is case-sensitive and must match a constant name exactly. A null status
            // throws NullPointerException and an unknown name throws IllegalArgumentException.
            // Both fall back to Created.
            try {
                return ZalviFenTrackState.ZalviFenDetailState.valueOf(this.status);
            }catch (Exception e){
                return ZalviFenTrackState.ZalviFenDetailState.Created;
            }
        }

    }
}
