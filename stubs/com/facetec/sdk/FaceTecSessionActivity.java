// Stand-in for the FaceTec face-scan SDK (device SDK, not served): the scan screen.
package com.facetec.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Plain stand-in for the scan screen. There is no camera here, so a session ends at once: the
 * processors hear, on the main thread, a result with status CAMERA_UNAVAILABLE and no scan data,
 * the same path a session that could not scan takes.
 */
public class FaceTecSessionActivity extends Activity {
    static final String EXTRA_STATUS = "com.facetec.sdk.status";
    static final String EXTRA_SESSION_ID = "com.facetec.sdk.sessionId";

    public static void createAndLaunchSession(Context context, FaceTecFaceScanProcessor processor, String sessionToken) {
        createAndLaunchSession(context, processor, null, sessionToken);
    }

    public static void createAndLaunchSession(Context context, FaceTecIDScanProcessor processor, String sessionToken) {
        createAndLaunchSession(context, null, processor, sessionToken);
    }

    public static void createAndLaunchSession(Context context, final FaceTecFaceScanProcessor faceProcessor,
                                              final FaceTecIDScanProcessor idProcessor, String sessionToken) {
        final String sessionId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (faceProcessor != null) {
                    faceProcessor.processSessionWhileFaceTecSDKWaits(
                            new FaceTecSessionResult(FaceTecSessionStatus.CAMERA_UNAVAILABLE, sessionId),
                            new FaceTecFaceScanResultCallback());
                } else if (idProcessor != null) {
                    idProcessor.processIDScanWhileFaceTecSDKWaits(
                            new FaceTecIDScanResult(FaceTecIDScanStatus.CAMERA_UNAVAILABLE, sessionId),
                            new FaceTecIDScanResultCallback());
                }
            }
        });
    }

    /** Reads the session's outcome from the screen's result intent; a result without one had no scan. */
    public static FaceTecSessionResult getSessionResultFromActivityResult(Intent data) {
        FaceTecSessionStatus status = FaceTecSessionStatus.CAMERA_UNAVAILABLE;
        String sessionId = null;
        if (data != null) {
            String name = data.getStringExtra(EXTRA_STATUS);
            if (name != null) {
                status = FaceTecSessionStatus.valueOf(name);
            }
            sessionId = data.getStringExtra(EXTRA_SESSION_ID);
        }
        return new FaceTecSessionResult(status, sessionId);
    }

    public static FaceTecIDScanResult getIDScanResultFromActivityResult(Intent data) {
        String sessionId = data == null ? null : data.getStringExtra(EXTRA_SESSION_ID);
        return new FaceTecIDScanResult(FaceTecIDScanStatus.CAMERA_UNAVAILABLE, sessionId);
    }
}
