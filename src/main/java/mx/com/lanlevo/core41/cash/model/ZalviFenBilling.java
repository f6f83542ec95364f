package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.SerializedName;

public class ZalviFenBilling {
    /**
     * This class contains the request
     * model to call the service ZalviFenBilling and generate a moviment
     * about paying
     */
    public static class Request {
        /**
         * All four request values are strings, amount included.
         */
        @SerializedName("idCard")
        public String idCard;
        @SerializedName("cvv")
        public String cvv;
        @SerializedName("amount")
        public String amount;
        @SerializedName("brmAccount")
        public String brmAccount;
        @SerializedName("entidad")
        public String entidad;

        @Override
        public String toString() {
            return "ZalviFenBillingRequest{" +
                    "brmAccount = '" + brmAccount + '\'' +
                    ",amount = '" + amount + '\'' +
                    ",cvv = '" + cvv + '\'' +
                    ",idCard = '" + idCard + '\'' +
                    '}';
        }
    }

    /**
     * This class contains the response model for
     * that service, create an instance with a list of paramenters
     * about the server response
     */
    public static class Response {
        /**
         * Fields are private with getters only. Numeric fields stay 0 when not filled, so a 0 code
         * or authorization cannot be told apart from a missing one.
         */
        @SerializedName("authorization")
        private long authorization;
        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message;

        /**
         * @return the autorization
         */
        public long getAuthorization() {
            return authorization;
        }

        /**
         * @return a parameter code
         */
        public int getCode() {
            return code;
        }

        /**
         * @return a message type string
         */
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            // The numbers are quoted here like the strings.
            return "ZalviFenBillingResponse{" +
                    "authorization = '" + authorization + '\'' +
                    ",code = '" + code + '\'' +
                    ",message = '" + message + '\'' +
                    '}';
        }
    }
}
