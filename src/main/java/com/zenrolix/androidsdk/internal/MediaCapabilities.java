/*
 * Describes which media this device can send and receive, serialized under the keys shown.
 * createDefault is the only way to build an instance. It lists "browser" as the single type for
 * video and audio in both directions, and reads microphone and front camera presence from
 * PackageManager system features. canShareScreen is true in every instance.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaCapabilities {
    @NonNull
    @SerializedName("canReceive")
    private Map<String, List<String>> canReceive;

    @NonNull
    @SerializedName("canSend")
    private Map<String, List<String>> canSend;

    @NonNull
    @SerializedName("canShareScreen")
    private Boolean canShareScreen;

    @SerializedName("canUseMicrophone")
    private boolean canUseMicrophone;

    @SerializedName("canUseFrontalCamera")
    private boolean canUseFrontalCamera;

    /**
     * Private, so instances come only from createDefault. The Boolean arguments are unboxed into
     * primitive fields, so passing null would throw.
     */
    private MediaCapabilities(
            @NonNull final Map<String, List<String>> canReceive,
            @NonNull final Map<String, List<String>> canSend,
            @NonNull final Boolean canUseMicrophone,
            @NonNull final Boolean canUseFrontalCamera
    ) {
        this.canReceive = canReceive;
        this.canSend = canSend;
        this.canShareScreen = true;
        this.canUseMicrophone = canUseMicrophone;
        this.canUseFrontalCamera = canUseFrontalCamera;
    }

    public static MediaCapabilities createDefault(@NonNull final Context context) {
        final var canReceive = new HashMap<String, List<String>>();
        final var canSend = new HashMap<String, List<String>>();
        final var browser = MedraSessionManager.AudioType.BROWSER;
        // value() lower-cases the enum name, so each list holds the single string "browser".
        canReceive.put("video", Collections.singletonList(browser.value()));
        canReceive.put("audio", Collections.singletonList(browser.value()));
        canSend.put("video", Collections.singletonList(browser.value()));
        canSend.put("audio", Collections.singletonList(browser.value()));
        return new MediaCapabilities(canReceive, canSend, hasMicrophone(context), hasFrontCamera(context));
    }

    /**
     * Reports a device feature declared by the system, not whether the app holds camera
     * permission.
     */
    private static boolean hasFrontCamera(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Like hasFrontCamera, this reflects hardware reported by the system and says nothing about
     * the microphone permission.
     */
    private static boolean hasMicrophone(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

}
