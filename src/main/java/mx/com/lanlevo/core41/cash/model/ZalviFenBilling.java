package mx.com.lanlevo.core41.cash.model;

import zf.c_2;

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
        @c_2("idCard")
        public String idCard;
        @c_2("cvv")
        public String cvv;
        @c_2("amount")
        public String amount;
        @c_2("brmAccount")
        public String brmAccount;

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
        @c_2("authorization")
        private long authorization;
        @c_2("code")
        private int code;
        @c_2("message")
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
