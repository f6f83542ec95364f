package mx.com.lanlevo.core41.cash.model;

import json.Expose;
import json.JsonField;

public class ZalviFenPhysicalNipEncrypted {
    public static class Request {
        @Expose
        @JsonField("card")
        public String card;
    }

    public static class Response {

        /**
         * Non-static inner class, so an instance needs an enclosing Response. Its type is also
         * used by ZalviFenPhysicalNipCleared.Response.
         */
        public class Result {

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

        @JsonField("decrypt")
        private String decrypt;

        /**
         * The JSON key is "Results" with a capital R. A lowercase key would not map to this field.
         */
        @JsonField("Results")
        private Result results;


        public String getDecrypt() {
            return decrypt;
        }

        public Result getResults() {
            return results;
        }


    }


}
