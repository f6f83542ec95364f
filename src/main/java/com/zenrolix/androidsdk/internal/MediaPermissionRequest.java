/*
 * BaseMessage subclass asking for media permission for a request ID, with video and audio options
 * taken from a PermissionPair.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class MediaPermissionRequest extends BaseMessage {

    @SerializedName("id")
    private Double requestId;
    @SerializedName("video")
    private MediaOptions video;
    @SerializedName("audio")
    private MediaOptions audio;

    /**
     * Video options are created only when the pair has a first permission, and audio only when it
     * has a second. A null pair, or a missing permission, leaves that option null. Every option
     * created gets type BROWSER.
     */
    public MediaPermissionRequest(Double requestId, ScreenRequestHandler.PermissionPair permissions) {
        this.requestId = requestId;
        if (permissions != null) {

            if (permissions.hasFirstPermission()) {
                video = new MediaOptions();
                video.type = MedraSessionManager.AudioType.BROWSER;
            }
            if (permissions.hasSecondPermission()) {
                audio = new MediaOptions();
                audio.type = MedraSessionManager.AudioType.BROWSER;
            }
        }
    }

    public static class MediaOptions {
        @SerializedName("type")
        public MedraSessionManager.AudioType type;
        public boolean enabled = false;
    }

}
