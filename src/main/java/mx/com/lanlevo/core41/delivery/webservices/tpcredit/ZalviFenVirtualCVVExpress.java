/*
 * Pairs the Gson request and response bodies for one call: the request sends an account, and the
 * response returns a result id, a CVV, a result code and its description.
 */
package mx.com.lanlevo.core41.delivery.webservices.tpcredit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenVirtualCVVExpress {
    public static class Request {
        @SerializedName("Account")
        @Expose
        public String account;
    }

    public static class Response {
        @SerializedName("idResult")
        @Expose
        public String idResult;
        @SerializedName("CVV")
        @Expose
        public String cvv;
        @SerializedName("result")
        @Expose
        public String result;
        @SerializedName("resultDescription")
        @Expose
        public String resultDescription;
    }
}
