/*
 * Gson models for a NIP call. Request wraps one value string with a getter and setter, and
 * Response exposes a decrypt string and a Results object only through getters, because its fields
 * are private.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.SerializedName;

public class ZalviFenPhysicalNipCleared {

    public static class Request{

        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class Response {

        /**
         * Non-static inner class with private fields and getters only.
         */
        public class Result{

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

        /**
         * Raw string from JSON key decrypt; this class does not decrypt it.
         */
        @SerializedName("decrypt")
        private String decrypt;

        /**
         * Typed as ZalviFenPhysicalNipEncrypted.Response.Result, so both responses parse "Results"
         * into the same class.
         */
        @SerializedName("Results")
        private ZalviFenPhysicalNipEncrypted.Response.Result results;

        public String getDecrypt() {
            return decrypt;
        }

        public ZalviFenPhysicalNipEncrypted.Response.Result getResults() {
            return results;
        }

    }
}
