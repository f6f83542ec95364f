/*
 * Lets an incoming communication request be resolved only once. Accepting with a PermissionPair
 * hands off to the Acceptor and returns its Single of MediaStreams; declining runs the decline
 * action. It also reports whether the request's offer side or request side is enabled.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

public class ScreenRequestHandler {

    private CommunicationRequestMessage source;

    private Acceptor acceptor;

    private Runnable declineAction;

    /**
     * Set by the first call to accept or decline; any later call to either throws with
     * INTERNAL_ERROR.
     */
    private boolean resolved = false;

    public ScreenRequestHandler(CommunicationRequestMessage request, Acceptor acceptor, Runnable declineAction) {
        this.source = request;
        this.acceptor = acceptor;
        this.declineAction = declineAction;
    }

    /**
     * Marks the request resolved before calling the acceptor, so the request stays resolved and
     * cannot be accepted again even if the acceptor throws.
     */
    public io.reactivex.Single<MediaStreams> accept(PermissionPair permissions) {
        if (resolved) {
            throw new MedraException(
                    "Cannot accept request that is already resolved",
                    MedraException.ErrorCode.INTERNAL_ERROR
            );
        }
        resolved = true;
        return acceptor.accept(permissions);
    }

    /**
     * Marks the request resolved before running the decline action, so the request stays resolved
     * and cannot be resolved again even if the action throws.
     */
    public void decline() {
        if (resolved) {
            throw new MedraException(
                    "Cannot decline request that is already resolved",
                    MedraException.ErrorCode.INTERNAL_ERROR
            );
        }
        resolved = true;
        declineAction.run();
    }

    /**
     * True when either side is enabled; for example, a disabled offer with an enabled request
     * still returns true.
     */
    public boolean hasAnyPermission() {
        return isFirstGranted() || isSecondGranted();
    }

    /**
     * The first permission corresponds to the offer side of the source message.
     */
    public boolean isFirstGranted() {
        return source.getOffer().isEnabled();
    }

    /**
     * The second permission corresponds to the request side of the source message.
     */
    public boolean isSecondGranted() {
        return source.getRequest().isEnabled();
    }

    public interface Acceptor {

        io.reactivex.Single<MediaStreams> accept(PermissionPair permissions);
    }

    /**
     * Either permission may be null, and the has methods test exactly that; MediaPermissionRequest
     * uses them to decide whether to add video and audio options.
     */
    public final static class PermissionPair {
        @Nullable private CaptureSource firstPermission;
        @Nullable private ScreenSource secondPermission;

        private PermissionPair(@Nullable CaptureSource firstPermission,
                               @Nullable ScreenSource secondPermission) {
            this.firstPermission = firstPermission;
            this.secondPermission = secondPermission;
        }

        public static Builder builder() {
            return new Builder();
        }

        public ScreenSource getSecondPermission() {
            return secondPermission;
        }

        @Nullable
        public CaptureSource getFirstPermission() {
            return firstPermission;
        }

        public boolean hasSecondPermission() {
            return secondPermission != null;
        }

        public boolean hasFirstPermission() {
            return firstPermission != null;
        }

        public final static class Builder {
            private CaptureSource firstPermission;
            private ScreenSource secondPermission;

            public Builder setFirstPermission(CaptureSource firstPermission) {
                this.firstPermission = firstPermission;
                return this;
            }

            public PermissionPair build() {
                return new PermissionPair(firstPermission, secondPermission);
            }
        }
    }
}
