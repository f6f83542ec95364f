/*
 * Holds a communication request read through Gson under the names given in @SerializedName: a
 * numeric id, an offer of audio and video strings, and a request of audio and video flags. The
 * nested types turn absent fields into false rather than exposing nulls, and toString prints all
 * three parts.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class CommunicationRequestMessage extends BaseMessage {

    /**
     * Null when the JSON has no id field.
     */
    @SerializedName("id")
    private Double requestId;
    @SerializedName("offer")
    private CommunicationRequestMediaOffer offer;
    @SerializedName("request")
    private CommunicationRequestMediaRequest request;

    public Double getRequestId() {
        return requestId;
    }

    public CommunicationRequestMediaOffer getOffer() {
        return offer;
    }

    public CommunicationRequestMediaRequest getRequest() {
        return request;
    }

    @Override
    public String toString() {
        return "CommunicationRequestMessage{" +
                "id=" + requestId +
                ", " + offer +
                ", " + request +
                '}';
    }

    public static class CommunicationRequestMediaRequest {
        @SerializedName("video")
        private Boolean video;
        @SerializedName("audio")
        private Boolean audio;

        /**
         * A missing or null flag counts as false, which also avoids unboxing a null Boolean.
         */
        public boolean isAudio() {
            return audio != null && audio;
        }

        public boolean isVideo() {
            return video != null && video;
        }

        @Override
        public String toString() {
            return "CommunicationRequestMediaRequest{" +
                    "video=" + video +
                    ", audio=" + audio +
                    '}';
        }
    }

    public static class CommunicationRequestMediaOffer {
        @SerializedName("video")
        private String video;
        @SerializedName("audio")
        private String audio;

        /**
         * Only presence matters; the string's content is not examined.
         */
        public boolean hasAudio() {
            return audio != null;
        }

        public boolean hasVideo() {
            return video != null;
        }

        @Override
        public String toString() {
            return "CommunicationRequestMediaOffer{" +
                    "video='" + video + '\'' +
                    ", audio='" + audio + '\'' +
                    '}';
        }
    }

}
