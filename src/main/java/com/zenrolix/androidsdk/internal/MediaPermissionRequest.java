package com.zenrolix.androidsdk.internal;

public class MediaPermissionRequest extends BaseMessage {

    @zf.c_2("id")
    private Double requestId;
    @zf.c_2("video")
    private MediaOptions video;
    @zf.c_2("audio")
    private MediaOptions audio;

    /**
     * A null pair, or a missing permission, leaves that field null. Video follows the first
     * permission and audio the second, each with type BROWSER and enabled false.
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
        @zf.c_2("type")
        public MedraSessionManager.AudioType type;
        public boolean enabled = false;
    }

}
