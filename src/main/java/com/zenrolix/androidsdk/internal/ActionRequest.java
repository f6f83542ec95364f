package com.zenrolix.androidsdk.internal;

public class ActionRequest {

    @zf.c_2("action")
    public final String action;

    /**
     * Always BROWSER. The constructor gives no way to set it.
     */
    @zf.c_2("audio_type")
    public final MedraSessionManager.AudioType audioType = MedraSessionManager.AudioType.BROWSER;

    public ActionRequest(final String action) {
        this.action = action;
    }
}
