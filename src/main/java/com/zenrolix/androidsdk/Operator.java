package com.zenrolix.androidsdk;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only view of an operator as shown to the visitor, including the media types the operator
 * supports.
 */
public interface Operator {

    /**
     * Representation of an operator's photo/picture that can be used on the visitor application when displaying the operator's details.
     */
    class Picture {

        @SerializedName("url")
        private final String url;

        public Picture(String url) {
            this.url = url;
        }

        /**
         * The URL of the photo.
         *
         * @return the URL of the photo
         */
        public Optional<String> getURL() {
            // The URL may be absent, in which case an empty Optional is returned instead of null.
            return Optional.ofNullable(url);
        }
    }

    /**
     * Returns the operator's identifier.
     *
     * @return the operators identifier
     */
    String getId();

    /**
     * The name of the operator.
     *
     * @return the name of the operator
     */
    String getName();

    /**
     * Photo of the operator to use on the visitor application.
     *
     * @return the operators photo
     */
    Picture getPicture();

    /**
     * Media types the operator supports.
     *
     * @return an array of media types {@link Engagement.MediaType} that operator supports
     */
    Engagement.MediaType[] getAvailableMedia();
}
