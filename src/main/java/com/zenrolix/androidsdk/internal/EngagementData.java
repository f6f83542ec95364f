/*
 * Holds an engagement as Gson deserializes it from its snake_case JSON keys, with value equality
 * over all serialized fields. The operator is an OperatorWithMediaType, whose available media come
 * from a single media_type value through mediaTypesFor rather than from the inherited array.
 * setOperatorChannelUrl replaces that operator while keeping its id, name and media type. getMedia
 * wraps the nullable media field in an Optional.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.engagement.EngagementState;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Data model for an engagement JSON object.
 */
public class EngagementData {

    @SerializedName("id")
    private String id;

    @SerializedName("platform")
    private String platform;

    @SerializedName("channel_url")
    private String channelUrl;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("status")
    private EngagementState.VisitorStatus status;

    @SerializedName("operator")
    private OperatorWithMediaType operator;

    @SerializedName("transferrable_sites")
    private List<EntityId> transferrableSites;

    @SerializedName("media")
    private MediaStatus media;

    /**
     * Overrides getAvailableMedia so the result always follows mediaType. The array given to the
     * constructor is stored in OperatorData, but this getter does not return it.
     */
    public static class OperatorWithMediaType extends OperatorData {

        @SerializedName("media_type")
        private Engagement.MediaType mediaType;

        public OperatorWithMediaType(String id, String name, String pictureUrl, @NonNull Engagement.MediaType[] availableMedia) {
            super(id, name, pictureUrl, availableMedia);
        }

        @Override
        @NonNull
        public Engagement.MediaType[] getAvailableMedia() {
            return mediaTypesFor(mediaType);
        }
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EngagementData)) return false;
        EngagementData other = (EngagementData) object;
        // transferrableSites are compared as ordered lists of identifiers, so two lists match when
        // they hold equal ids at the same positions.
        return Objects.equals(id, other.id)
                && Objects.equals(platform, other.platform)
                && Objects.equals(channelUrl, other.channelUrl)
                && Objects.equals(siteId, other.siteId)
                && Objects.equals(status, other.status)
                && Objects.equals(operator, other.operator)
                && Objects.equals(siteIds(transferrableSites), siteIds(other.transferrableSites))
                && Objects.equals(media, other.media);
    }

    /**
     * EntityId has no equals of its own, so sites are compared by their identifiers.
     */
    private static List<String> siteIds(List<EntityId> sites) {
        return sites == null ? null : sites.stream().map(EntityId::getIdentifier).collect(Collectors.toList());
    }

    public boolean isForSite(String siteId) {
        // Throws NullPointerException when this engagement has no site_id. A null argument simply
        // gives false.
        return this.siteId.equals(siteId);
    }

    public void setOperatorChannelUrl(@Nullable String channelUrl) {
        // Requires a non-null operator. The new operator receives channelUrl as its pictureUrl
        // parameter, plus the old operator's getAvailableMedia result, which is derived from
        // mediaType.
        OperatorWithMediaType updated = new OperatorWithMediaType(operator.getId(), operator.getName(), channelUrl, this.operator.getAvailableMedia());
        // The constructor does not set mediaType, so it is copied across here. Without this line
        // the new operator would report no available media.
        updated.mediaType = this.operator.mediaType;
        this.operator = updated;
    }

    @VisibleForTesting
    public static Engagement.MediaType[] mediaTypesFor(Engagement.MediaType highestMedia) {
        // Each call returns a new array, and null input gives an empty one. VIDEO gives four
        // entries: VIDEO, AUDIO, PHONE and TEXT. AUDIO gives AUDIO, PHONE and TEXT.
        if (highestMedia == null) return new Engagement.MediaType[0];
        switch (highestMedia) {
            case AUDIO:
                return new Engagement.MediaType[]{Engagement.MediaType.AUDIO, Engagement.MediaType.PHONE, Engagement.MediaType.TEXT};
            case VIDEO:
                return new Engagement.MediaType[]{Engagement.MediaType.VIDEO, Engagement.MediaType.AUDIO, Engagement.MediaType.PHONE, Engagement.MediaType.TEXT};
            case TEXT:
                return new Engagement.MediaType[]{Engagement.MediaType.TEXT};
            // Any other media type, for example PHONE, is logged as an error and yields an empty
            // array.
            default:
                GliaLog.error("Glia:Engagement", "Unsupported highest media type: " + highestMedia);
                return new Engagement.MediaType[]{};
        }
    }

    public Optional<MediaStatus> getMedia() {
        return Optional.ofNullable(this.media);
    }

    public OperatorData getOperator() {
        return operator;
    }

    public String getPlatform() {
        return platform;
    }

    public EngagementState.VisitorStatus getStatus() {
        return status;
    }

    public List<EntityId> getTransferrableSites() {
        return transferrableSites;
    }

    @Override
    public int hashCode() {
        // Hashes all eight serialized fields; equals compares the same fields.
        return Objects.hash(id, platform, channelUrl, siteId, status, operator, transferrableSites, media);
    }
}
