/*
 * An operator value object filled by Gson or by the test constructor, with equality over id, name,
 * picture URL, picture and the content of the media array. getPicture builds a Picture from
 * pictureUrl the first time it is needed and caches it in the picture field.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.VisibleForTesting;
import com.google.gson.annotations.SerializedName;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.Operator;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * Data model for an operator, implementing {@link Operator}.
 */
public class OperatorData implements Operator {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture_url")
    private String pictureUrl;

    @SerializedName("picture")
    private Picture picture;

    @SerializedName("available_media_types")
    private Engagement.MediaType[] availableMedia;

    @VisibleForTesting
    public OperatorData(String id, String name, String pictureUrl, Engagement.MediaType[] availableMedia) {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.availableMedia = availableMedia;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OperatorData)) {
            return false;
        }

        OperatorData operator = (OperatorData) object;
        // id and name are compared with equals, so they must be non-null on this object. The other
        // fields may be null, and the media arrays are compared element by element.
        return id.equals(operator.id) &&
                name.equals(operator.name) &&
                Objects.equals(pictureUrl, operator.pictureUrl) &&
                Objects.equals(picture, operator.picture) &&
                Arrays.equals(availableMedia, operator.availableMedia);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Picture getPicture() {
        if (picture == null && pictureUrl != null) {
            picture = new Picture(pictureUrl);
        }
        return picture;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the media array by content, which matches the Arrays.equals check
        // in equals.
        return Objects.hash(id, name, pictureUrl, picture) * 31
                + Arrays.hashCode(availableMedia);
    }

    public Optional<String> getOptionalPictureUrl() {
        return Optional.ofNullable(pictureUrl);
    }

    @Override
    public Engagement.MediaType[] getAvailableMedia() {
        // Returns the stored array itself, so a caller's changes to it affect this operator.
        return availableMedia;
    }
}
