/*
 * Draws WebRTC video frames into a SurfaceView through its own SurfaceEglRenderer and sizes the
 * view to the video's aspect ratio according to a VideoView.ScalingType. Resolution changes arrive
 * in onFrameResolutionChanged, which stores the rotation-adjusted video size on the main thread
 * and requests a new layout. onMeasure then fits that size into the space offered, and onLayout
 * gives the renderer an aspect ratio to draw with. init must run on the main thread before frames
 * are drawn. The RendererCommon scaling setters and the hardware scaler toggle throw instead of
 * working.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.zenrolix.androidsdk.comms.VideoView;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

public class AspectRatioSurfaceViewRenderer extends SurfaceViewRenderer {

    private final String resourceName;
    /**
     * Defaults to ASPECT_FILL and changes only through setScalingType(VideoView.ScalingType).
     */
    private VideoView.ScalingType scalingType = VideoView.ScalingType.ASPECT_FILL;
    /**
     * Space inside the padding, rewritten by every onMeasure call.
     */
    private Point frameSize = new Point();
    /**
     * Video size after rotation; for example, a 640x480 frame at rotation 90 is stored as 480x640.
     * It stays 0x0 until the first resolution change.
     */
    private Point rotatedFrameSize = new Point();
    /**
     * Output of computeLayoutSize, which onMeasure reads right after it is filled.
     */
    private Point layoutSize = new Point();
    private RendererCommon.RendererEvents rendererEvents;
    private final SurfaceEglRenderer eglRenderer; // own renderer, used in place of the super class's one

    public AspectRatioSurfaceViewRenderer(Context context) {
        super(context);
        resourceName = getResourceName();
        eglRenderer = new SurfaceEglRenderer(resourceName);
        // Registering the renderer as a holder callback lets it follow surface creation and
        // destruction.
        getHolder().addCallback(eglRenderer);
    }

    /**
     * Fits the video into frameSize. Equal ratios keep frameSize. ASPECT_FIT shrinks one side: a
     * 1080x1920 frame (ratio 0.5625) with a video ratio of 0.75 gives 1080x1440. FILL and
     * ASPECT_FILL keep the full frame.
     */
    private void computeLayoutSize(Point frameSize, float videoAspectRatio, VideoView.ScalingType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        float frameAspectRatio = (float)frameSize.x / (float)frameSize.y;
        if (frameAspectRatio == videoAspectRatio) {
            layoutSize.x = frameSize.x;
            layoutSize.y = frameSize.y;
        } else {
            switch (scalingType) {
                case ASPECT_FIT:
                    if (frameAspectRatio < videoAspectRatio) {
                        layoutSize.x = frameSize.x;
                        layoutSize.y = (int)((float)frameSize.x / videoAspectRatio);
                    } else {
                        layoutSize.x = (int)((float)frameSize.y * videoAspectRatio);
                        layoutSize.y = frameSize.y;
                    }
                    break;
                case FILL:
                case ASPECT_FILL:
                default:
                    layoutSize.x = frameSize.x;
                    layoutSize.y = frameSize.y;
            }

        }
    }

    /**
     * Runs the task inline on the main thread, otherwise posts it to the view's queue, so size
     * updates and requestLayout happen on the UI thread.
     */
    private void postOrRun(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawerParam) {
        eglRenderer.addFrameListener(listener, scale, drawerParam);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    /**
     * eglRenderer calls this, possibly off the main thread, because init registers this view as
     * its events listener. It forwards to the caller's listener first, then updates the rotated
     * size on the main thread.
     */
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        if (this.rendererEvents != null) {
            this.rendererEvents.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }

        postOrRun(() ->
                updateRotatedSize(rotation, videoHeight, videoWidth));
    }

    /**
     * Positions nothing; it only sets the renderer's aspect ratio. ASPECT_FIT and FILL use the
     * rotated video ratio, and ASPECT_FILL uses the view's own inner ratio.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float layoutAspectRatio;

        switch (scalingType) {
            case ASPECT_FIT:
            case FILL:
                layoutAspectRatio = (float) rotatedFrameSize.x / (float) rotatedFrameSize.y;
                eglRenderer.setLayoutAspectRatio(layoutAspectRatio);
                break;
            case ASPECT_FILL:
            default:
                layoutAspectRatio = (float) frameSize.x / (float) frameSize.y;
                eglRenderer.setLayoutAspectRatio(layoutAspectRatio);
        }
    }

    public void onMeasure(int widthSpec, int heightSpec) {
        frameSize.x = View.MeasureSpec.getSize(widthSpec) - this.getPaddingLeft() - this.getPaddingRight();
        frameSize.y = View.MeasureSpec.getSize(heightSpec) - this.getPaddingTop() - this.getPaddingBottom();
        // Until both the video size and the available space are non-zero, the view reports the
        // offered space. After that it reports the fitted layoutSize.
        if (rotatedFrameSize.x != 0 && rotatedFrameSize.y != 0 && frameSize.x != 0 && frameSize.y != 0) {
            float frameAspectRatio = (float)rotatedFrameSize.x / (float)rotatedFrameSize.y;
            computeLayoutSize(frameSize, frameAspectRatio, scalingType);
            setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(layoutSize.x, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(layoutSize.y, View.MeasureSpec.EXACTLY));
        } else {
            setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(frameSize.x, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(frameSize.y, View.MeasureSpec.AT_MOST));
        }
    }

    /**
     * Always throws; set scaling through the VideoView.ScalingType overload.
     */
    @Deprecated
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        throw new IllegalStateException("This method is not supported in this implementation");
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        eglRenderer.addFrameListener(listener, scale);
    }

    /**
     * Keeps the caller's listener for forwarding but passes this view to the renderer, so
     * resolution changes reach onFrameResolutionChanged here first.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = rendererEvents;
        eglRenderer.init(sharedContext, this, configAttributes, drawer);
    }

    @Deprecated
    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation, RendererCommon.ScalingType scalingTypeMismatchOrientation) {
        throw new IllegalStateException("This method is not supported in this implementation");
    }

    public void setScalingType(VideoView.ScalingType scalingType) {
        this.scalingType = scalingType;
        // Makes onMeasure and onLayout recompute with the new type.
        this.requestLayout();
    }

    private void updateRotatedSize(int rotation, int videoHeight, int videoWidth) {
        // Swaps width and height for any rotation other than 0 or 180.
        this.rotatedFrameSize.x = rotation != 0 && rotation != 180 ? videoHeight : videoWidth;
        this.rotatedFrameSize.y = rotation != 0 && rotation != 180 ? videoWidth : videoHeight;
        this.requestLayout();
    }

    /**
     * Falls back to an empty string when the view's id has no resource entry.
     */
    private String getResourceName() {
        try {
            return this.getResources().getResourceEntryName(this.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }


    // Just simple overrides.

    public void clearImage() {
        eglRenderer.clearImage();
    }

    public void disableFpsReduction() {
        eglRenderer.disableFpsReduction();
    }


    public void onFrame(VideoFrame frame) {
        eglRenderer.onFrame(frame);
    }

    public void pauseVideo() {
        eglRenderer.pauseVideo();
    }

    public void release() {
        eglRenderer.release();
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        eglRenderer.removeFrameListener(listener);
    }

    @Deprecated
    public void setEnableHardwareScaler(boolean enableHardwareScaler) {
        throw new IllegalStateException("This method is not supported in this implementation");
    }

    public void setFpsReduction(float fps) {
        eglRenderer.setFpsReduction(fps);
    }

    public void setMirror(boolean mirror) {
        eglRenderer.setMirror(mirror);
    }

    /**
     * Only makes the surface buffer follow the view's laid-out size. EGL setup is left to
     * eglRenderer, which the constructor registered as a holder callback.
     */
    public void surfaceCreated(final SurfaceHolder holder) {
        holder.setSizeFromLayout();
    }
}
