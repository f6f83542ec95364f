package com.zenrolix.androidsdk.screensharing;

import androidx.annotation.Nullable;

/**
 * Both fields are final and set only in the constructor, so each instance describes one fixed
 * sharing state.
 */
public class VisitorScreenSharingState {

    private final ScreenSharing.Status status;
    private final LocalScreen localScreen;

    public VisitorScreenSharingState(ScreenSharing.Status status, LocalScreen localScreen) {
        this.status = status;
        this.localScreen = localScreen;
    }

    /**
     * Returns the current {@link LocalScreen} that is being shared.
     * This returns null, unless the screen is being shared.
     */
    @Nullable
    public LocalScreen getLocalScreen() {
        return localScreen;
    }

    public ScreenSharing.Status getStatus() {
        return status;
    }
}
