/*
 * JSON request body carrying an action name. audio_type is always serialized as the BROWSER audio
 * type, and callers cannot change it.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class ActionRequest {

    @SerializedName("action")
    public final String action;

    @SerializedName("audio_type")
    public final MedraSessionManager.AudioType audioType = MedraSessionManager.AudioType.BROWSER;

    public ActionRequest(final String action) {
        this.action = action;
    }
}
