package mx.com.lanlevo.core41.delivery.webservices.tpcredit;

import jsonmapping.Expose;
import jsonmapping.JsonField;

public class ZalviFenVirtualCVVExpress {
    public static class Request {
        @JsonField("Account")
        @Expose
        public String account;
    }

    public static class Response {
        @JsonField("idResult")
        @Expose
        public String idResult;
        @JsonField("CVV")
        @Expose
        public String cvv;
        @JsonField("result")
        @Expose
        public String result;
        @JsonField("resultDescription")
        @Expose
        public String resultDescription;
    }
}
