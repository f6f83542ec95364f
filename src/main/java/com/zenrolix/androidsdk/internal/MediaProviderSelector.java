/*
 * Holds either a CaptureSource or a ScreenSource, depending on which constructor was used; the
 * other field stays null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

public class MediaProviderSelector {
    @Nullable private final CaptureSource mediaProvider;
    @Nullable private final ScreenSource screenSource;
    public MediaProviderSelector(CaptureSource videoSource) {
        this.screenSource = null;
        this.mediaProvider = videoSource;
    }

    public MediaProviderSelector(ScreenSource screenSource) {
        this.screenSource = screenSource;
        this.mediaProvider = null;
    }

    public CaptureSource getMediaProvider() {
        return mediaProvider;
    }

    /**
     * True only for the CaptureSource constructor with a non-null argument; a selector built from
     * a ScreenSource reports false.
     */
    public boolean hasMediaProvider() {
        return mediaProvider != null;
    }
}
