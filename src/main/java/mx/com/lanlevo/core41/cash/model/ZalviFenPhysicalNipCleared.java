package mx.com.lanlevo.core41.cash.model;

import json.JsonField;

public class ZalviFenPhysicalNipCleared {

    /**
     * value is private and reached only through its getter and setter.
     */
    public static class Request{

        @JsonField("value")
        private String value;

        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class Response {

        public class Result{

            @JsonField("result_description")
            private String resultDescription;

            @JsonField("result")
            private String result;

            @JsonField("result_identifier")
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
         * Holds the string under the key "decrypt".
         */
        @JsonField("decrypt")
        private String decrypt;

        /**
         * Typed as ZalviFenPhysicalNipEncrypted.Response.Result, so both responses parse "Results"
         * into the same class.
         */
        @JsonField("Results")
        private ZalviFenPhysicalNipEncrypted.Response.Result results;

        public String getDecrypt() {
            return decrypt;
        }

        public ZalviFenPhysicalNipEncrypted.Response.Result getResults() {
            return results;
        }

    }
}
