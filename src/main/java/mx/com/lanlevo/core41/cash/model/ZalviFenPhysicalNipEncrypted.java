/*
 * Gson models for a NIP call that sends one card string and receives a decrypt string plus a
 * Results object holding a result, a description and an identifier.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalNipEncrypted {
    public static class Request {
        /**
         * Public with no initial value, so it stays null, and is left out of the JSON by default,
         * until set.
         */
        @Expose
        @SerializedName("card")
        public String card;
    }

    public static class Response {

        /**
         * Non-static inner class, so an instance needs an enclosing Response. Its type is also
         * used by ZalviFenPhysicalNipCleared.Response.
         */
        public class Result {

            @SerializedName("result_description")
            private String resultDescription;

            @SerializedName("result")
            private String result;

            @SerializedName("result_identifier")
            private String resultIdentifier;

            public String getResult() {
                return result;
            }

            public String getResultDescription() {
                return resultDescription;
            }

            public String getResultIdentifier() {
                return resultIdentifier;
            }
        }

        @SerializedName("decrypt")
        private String decrypt;

        /**
         * The JSON key Results starts with a capital R; Gson matches names case-sensitively, so
         * results stays null if the payload spells the key any other way.
         */
        @SerializedName("Results")
        private Result results;


        /**
         * Returned as parsed; nothing here decrypts it.
         */
        public String getDecrypt() {
            return decrypt;
        }

        public Result getResults() {
            return results;
        }


    }


}
