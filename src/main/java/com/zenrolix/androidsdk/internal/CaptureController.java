/*
 * Contract for a media capturer: it takes activity and permission results, emits WebRTC streams
 * each paired with a Disposable, and is torn down by dispose.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Intent;

import androidx.core.util.Pair;

import org.webrtc.MediaStream;

import reactive.Disposable;
import reactive.Observable;

public interface CaptureController {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults);

    Observable<Pair<MediaStream, Disposable>> getMediaStreams();

    void dispose();
}
