/*
 * Lets the app answer one incoming screen sharing request, either by accepting with an activity or
 * fragment as host or by declining. Every accept and decline call is moved to the main thread,
 * where a flag lets only the first valid answer take effect. Accepting builds a ScreenShareRequest
 * through the given factory and passes it to ScreenRequestHandler. The outcome goes to the
 * caller's callback: null on success, an exception on failure. On success, the mode and resulting
 * streams are also handed to the accept callback given to the constructor, and the subscription is
 * kept in eventSink.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.screensharing.ScreenSharing;
import com.zenrolix.androidsdk.screensharing.ScreenSharingRequest;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public class ScreenSharingRequestImpl implements ScreenSharingRequest {

    /**
     * Set by the first accept that passes the null checks, or by decline, and once true every
     * later call returns early. An accept rejected for null arguments leaves it false, so the
     * caller can retry.
     */
    private boolean accepted;

    private ScreenRequestHandler sessionController;

    private void doAccept(
            final ScreenSharing.Mode mode,
            final Object hostable,
            final Consumer<GliaException> callback,
            final Function<ScreenShareMode, ScreenShareRequest> buildParams
    ) {
        if (accepted) {
            return;
        }
        // Null arguments are reported through the callback instead of being thrown.
        if (Objects.isNull(mode) || Objects.isNull(hostable)) {
            callback.accept(new GliaException("Accept params must not be null", GliaException.Cause.INVALID_INPUT));
            return;
        }
        // Maps by enum constant name, so ScreenShareMode must declare a constant for every
        // ScreenSharing.Mode name, or valueOf throws.
        var shareMode = ScreenShareMode.valueOf(mode.name());
        var sources = ScreenRequestHandler.PermissionPair.builder()
                .addSource(buildParams.apply(shareMode))
                .build();
        eventSink.c(
                sessionController.accept(sources)
                        .j(
                                mediaStreams -> onAcceptSuccess(mode, callback, mediaStreams),
                                error -> onAcceptError(callback, error)
                        )
        );
        // Set right after subscribing rather than when the result arrives, so a second accept made
        // while the first is still pending is ignored.
        accepted = true;
    }

    private void onAcceptError(Consumer<GliaException> callback, Throwable error) {
        reportError(error, callback);
    }

    private void onAcceptSuccess(ScreenSharing.Mode mode, Consumer<GliaException> callback, MediaStreams mediaStreams) {
        acceptCallback.accept(mode, mediaStreams);
        callback.accept(null);
    }

    private void reportError(Throwable error, Consumer<GliaException> callback) {
        // A MedraException with PERMISSIONS_DENIED keeps that cause. Any other error becomes
        // INTERNAL_ERROR with the original message appended.
        if (error instanceof MedraException && ((MedraException) error).errorType.equals(MedraException.MedraErrorType.PERMISSIONS_DENIED)) {
            callback.accept(new GliaException("Visitor denied screen sharing permissions after request was accepted", GliaException.Cause.PERMISSIONS_DENIED));
        } else {
            callback.accept(new GliaException(
                    "Failed to accept screen sharing request, reason: " + error.getMessage(),
                    GliaException.Cause.INTERNAL_ERROR)
            );
        }
    }

    /**
     * Receives the mode and the streams after success, before the caller's callback gets null.
     */
    private BiConsumer<ScreenSharing.Mode, MediaStreams> acceptCallback;

    private final ul.a_2 eventSink;

    public ScreenSharingRequestImpl(
            final ScreenRequestHandler sessionController,
            final BiConsumer<ScreenSharing.Mode, MediaStreams> acceptCallback,
            final ul.a_2 eventSink
    ) {
        this.sessionController = sessionController;
        this.acceptCallback = acceptCallback;
        this.eventSink = eventSink;
        this.accepted = false;
    }

    /**
     * ofActivity would throw on a null mode or activity, but doAccept has already rejected those
     * before this factory runs.
     */
    private static ScreenShareRequest buildActivityParams(Activity activity, int requestCode, ScreenShareMode shareMode) {
        return ScreenShareRequest.ofActivity(shareMode, activity, requestCode);
    }

    private static ScreenShareRequest buildFragmentParams(Fragment fragment, int requestCode, ScreenShareMode shareMode) {
        return ScreenShareRequest.ofFragment(shareMode, fragment, requestCode);
    }

    private static ScreenShareRequest buildFragmentParams(androidx.fragment.app.Fragment fragment, int requestCode, ScreenShareMode shareMode) {
        return ScreenShareRequest.ofFragment(shareMode, fragment, requestCode);
    }

    @Override
    public void accept(
            final @NonNull ScreenSharing.Mode mode,
            final @NonNull Activity activity,
            final int requestCode,
            final @NonNull Consumer<GliaException> acceptCallback
    ) {
        this.acceptWith(mode, activity, it -> buildActivityParams(activity, requestCode, it), acceptCallback);
    }

    @Override
    public void accept(
            final @NonNull ScreenSharing.Mode mode,
            final @NonNull androidx.fragment.app.Fragment fragment,
            final int requestCode,
            final @NonNull Consumer<GliaException> acceptCallback
    ) {
        this.acceptWith(mode, fragment, it -> buildFragmentParams(fragment, requestCode, it), acceptCallback);
    }

    @Override
    public void accept(
            final @NonNull ScreenSharing.Mode mode,
            final @NonNull Fragment fragment,
            final int requestCode,
            final @NonNull Consumer<GliaException> acceptCallback
    ) {
        this.acceptWith(mode, fragment, it -> buildFragmentParams(fragment, requestCode, it), acceptCallback);
    }

    private void acceptWith(
            final ScreenSharing.Mode mode,
            final Object param,
            final Function<ScreenShareMode, ScreenShareRequest> buildParams,
            final Consumer<GliaException> acceptCallback
    ) {
        // The result comes only through the callback, never from a return value.
        ThreadUtils.runOnMainThread(() ->
                doAccept(mode, param, acceptCallback, buildParams));
    }

    private void doDecline() {
        if (accepted) {
            return;
        }
        // Declines only if nothing has been answered yet, and marks the request as answered so a
        // later accept is ignored.
        sessionController.decline();
        accepted = true;
    }

    @Override
    public void decline() {
        ThreadUtils.runOnMainThread(this::doDecline);
    }
}
