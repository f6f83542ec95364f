/*
 * Wraps a MedraConnection so that stopSharing hands the connection's stop call to
 * MainThreadExecutor.runOnMainThread instead of calling it directly.
 */
package com.zenrolix.androidsdk.screensharing;

import com.zenrolix.androidsdk.internal.MainThreadExecutor;
import com.zenrolix.androidsdk.internal.MedraConnection;

public class LocalScreen {

    private MedraConnection screenSharer;

    public LocalScreen(MedraConnection sharer) {
        screenSharer = sharer;
    }

    public void stopSharing() {
        MainThreadExecutor.runOnMainThread(this::stopScreenSharing);
    }

    private void stopScreenSharing() {
        screenSharer.stop();
    }
}
