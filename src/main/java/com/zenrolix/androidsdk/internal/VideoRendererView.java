/*
 * Shows the first video track of a VideoCallSession inside a frame layout. It uses an
 * AspectRatioSurfaceViewRenderer that fills the view and is centered by default. bindMedia must
 * run before any frames appear: it initialises the renderer with the session's EGL context and
 * attaches it as a sink. release detaches the renderer and releases it. The remaining methods pass
 * display settings straight to the renderer.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.comms.VideoView;

import java.util.Objects;

import org.webrtc.VideoTrack;

public class VideoRendererView extends VideoView {

    private AspectRatioSurfaceViewRenderer videoRenderer;

    private VideoCallSession sessionMedia;

    public VideoRendererView(final Context context) {
        this(context, new AspectRatioSurfaceViewRenderer(context));
    }

    /**
     * Returns null for a stream without video tracks. If there are several, only the first is
     * used.
     */
    @Nullable
    private VideoTrack getVideoTrack(VideoCallSession videoMedia) {
        final var videoTracks = videoMedia.getMediaStream().videoTracks;
        if (videoTracks.isEmpty()) {
            return null;
        }
        return videoTracks.get(0);
    }

    public void bindMedia(VideoCallSession videoMedia) {
        this.sessionMedia = videoMedia;
        // The renderer is initialised even when the stream has no video track to attach.
        videoRenderer.init(videoMedia.getEglContext(), null);
        final var videoTrack = getVideoTrack(videoMedia);
        if (Objects.nonNull(videoTrack)) {
            videoTrack.addSink(videoRenderer);
        }
    }

    @Override
    public void release() {
        // If release runs before bindMedia, sink removal is skipped but the renderer is still
        // released.
        final var videoTrack = Objects.nonNull(sessionMedia) ? getVideoTrack(sessionMedia) : null;
        if (Objects.nonNull(videoTrack)) {
            videoTrack.removeSink(videoRenderer);
        }
        videoRenderer.release();
    }

    /**
     * The cast holds because the constructor added the renderer with FrameLayout params.
     * requestLayout then applies the new gravity.
     */
    @Override
    public void setGravity(final int gravity) {
        ((FrameLayout.LayoutParams) videoRenderer.getLayoutParams()).gravity = gravity;
        videoRenderer.requestLayout();
    }

    public VideoRendererView(final Context context, final AspectRatioSurfaceViewRenderer renderer) {
        super(context);
        videoRenderer = renderer;
        final var params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(videoRenderer, params);
    }

    @Override
    public void pauseRendering() {
        videoRenderer.pauseVideo();
    }

    @Override
    public void resumeRendering() {
        videoRenderer.disableFpsReduction();
    }

    public void setMirror(boolean mirror) {
        videoRenderer.setMirror(mirror);
    }

    @Override
    public void setScalingType(VideoView.ScalingType scalingType) {
        videoRenderer.setScalingType(scalingType);
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        videoRenderer.setZOrderMediaOverlay(isMediaOverlay);
    }
}
