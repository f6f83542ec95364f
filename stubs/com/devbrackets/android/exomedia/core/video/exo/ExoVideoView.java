// Stand-in for the ExoMedia video library (not served): the app's build of its video view, with
// the short release method i() that its subclass overrides and the tracking state that subclass
// (android.widget.TotalExoVideoView) reads: the analytics, when playing started, whether and why
// playback failed, and the video set. The playing is VideoView's, over ExoPlayer.
package com.devbrackets.android.exomedia.core.video.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ExoVideoView extends VideoView {

    protected final FirebaseAnalytics analytics;
    /** When playing last started (ms since the epoch), 0 while not timed. */
    protected long startTime;
    protected boolean hasError;
    protected Uri videoUri;
    protected String errorMessage;

    public ExoVideoView(@NonNull Context context) {
        super(context);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void setVideoURI(@Nullable Uri uri) {
        videoUri = uri;
        hasError = false;
        errorMessage = null;
        super.setVideoURI(uri);
    }

    @Override
    public boolean onError(Exception e) {
        hasError = true;
        errorMessage = e == null ? null : e.getMessage();
        return super.onError(e);
    }

    @Override
    public void start() {
        if (startTime <= 0) startTime = System.currentTimeMillis();
        super.start();
    }

    /** release */
    public void i() {
        release();
    }
}
