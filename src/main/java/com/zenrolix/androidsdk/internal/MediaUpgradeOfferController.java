/*
 * Lets the visitor accept or decline a media upgrade offer. Both actions run through
 * MainThreadExecutor, fetch an auth token from the visitor events repository and hand the token
 * and the offer to the EngagementActionRequester. Accepting first waits for an activity and asks
 * for the Android permissions the offer needs. If the visitor refuses, the offer is declined
 * without a callback and the caller gets a PERMISSIONS_DENIED error. The optional callback
 * receives null on success or a GliaException on failure.
 */
package com.zenrolix.androidsdk.internal;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.comms.MediaDirection;
import com.zenrolix.androidsdk.comms.MediaUpgradeOffer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class MediaUpgradeOfferController extends MediaUpgradeOffer {
    private VisitorEventsRepository mediaUpgradeHandler;
    private EngagementActionRequester acceptor;
    /**
     * The offer being answered; it also decides which permissions accept asks for.
     */
    private MediaSessionInfo offer;
    private PermissionRequester permissionRequester;
    /**
     * The accept flow's subscription is handed to its c method.
     */
    private ul.a_2 disposables;
    private io.reactivex.Observable<Activity> activityObservable;
    private int requestCode;

    public MediaUpgradeOfferController(MediaSessionInfo offer,
                                       EngagementActionRequester acceptor,
                                       CoreComponents coreComponents,
                                       ul.a_2 disposables,
                                       int requestCode) {
        // Takes its collaborators from coreComponents: getConnectionManager gives the repository,
        // observeActivity the activity stream and getVisitorHolder the permission requester.
        this(
                offer,
                acceptor,
                coreComponents.getConnectionManager(),
                disposables,
                coreComponents.observeActivity(),
                coreComponents.getVisitorHolder(),
                requestCode
        );
    }

    @VisibleForTesting
    public MediaUpgradeOfferController(MediaSessionInfo offer,
                                       EngagementActionRequester acceptor,
                                       VisitorEventsRepository visitorMediaStateRepository,
                                       ul.a_2 disposables,
                                       io.reactivex.Observable<Activity> activityObservable,
                                       PermissionRequester permissionRequester,
                                       int requestCode) {
        // The base class receives the offered audio and video directions.
        super(offer.getAudio(), offer.getVideo());
        this.acceptor = acceptor;
        this.mediaUpgradeHandler = visitorMediaStateRepository;
        this.offer = offer;
        this.disposables = disposables;
        this.activityObservable = activityObservable;
        this.requestCode = requestCode;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public void decline(@Nullable Consumer<GliaException> callback) {
        MainThreadExecutor.execute(
                () -> declineAfterMediaCheck(callback),
                callback
        );
    }

    @Override
    public void accept(@Nullable Consumer<GliaException> callback) {
        MainThreadExecutor.execute(() -> requestPermissionsAndAccept(callback), callback);
    }

    private void requestPermissionsAndAccept(@Nullable Consumer<GliaException> callback) {
        // Builds a chain on activityObservable, with 2000 ms passed to r0, that calls
        // requestPermissions with an activity. The Boolean result goes to onPermissionResult and
        // any error to onAcceptError.
        disposables.c(
                activityObservable
                        .r0(2000, TimeUnit.MILLISECONDS)
                        .B()
                        .f(this::requestPermissions)
                        .h0(
                                granted -> onPermissionResult(callback, granted),
                                e -> onAcceptError(callback, e)
                        )
        );
    }

    private void onPermissionResult(@Nullable Consumer<GliaException> callback, Boolean granted) {
        onPermissionsChecked(callback, granted);
    }

    private void onAcceptError(@Nullable Consumer<GliaException> callback, Throwable throwable) {
        notifyFailure(callback, throwable);
    }

    /**
     * A grant leads to the token fetch and then the accept; a refusal declines the offer and
     * reports PERMISSIONS_DENIED.
     */
    private void onPermissionsChecked(@Nullable Consumer<GliaException> callback, boolean granted) {
        if (granted) {
            handleRequestedPermissions(callback);
        } else {
            notifyPermissionsDenied(callback);
        }
    }

    private void handleRequestedPermissions(@Nullable Consumer<GliaException> callback) {
        mediaUpgradeHandler.fetchAuthToken(
                callback,
                authToken -> acceptWithMedia(callback, authToken)
        );
    }

    private void acceptWithMedia(@Nullable Consumer<GliaException> callback, AuthToken authToken) {
        acceptor.accept(
                authToken,
                offer,
                gliaException -> onAcceptResult(
                        callback,
                        gliaException
                )
        );
    }

    private void onAcceptResult(@Nullable Consumer<GliaException> callback, @Nullable GliaException gliaException) {
        if (gliaException != null) {
            notifyFailure(callback, gliaException);
        } else {
            notifySuccess(callback);
        }
    }

    /**
     * Checks no permissions; it fetches a token and then declines the offer through the requester.
     */
    private void declineAfterMediaCheck(@Nullable Consumer<GliaException> callback) {
        mediaUpgradeHandler.fetchAuthToken(
                callback,
                authToken -> handleAcceptedOffer(callback, authToken)
        );
    }

    /**
     * Sends the decline for this offer with the fetched token and maps the result through
     * onDeclineResult.
     */
    private void handleAcceptedOffer(@Nullable Consumer<GliaException> callback, AuthToken authToken) {
        acceptor.decline(
                authToken,
                offer,
                gliaException -> onDeclineResult(
                        callback,
                        gliaException
                )
        );
    }

    private void onDeclineResult(@Nullable Consumer<GliaException> callback, @Nullable GliaException gliaException) {
        if (gliaException != null) {
            notifyFailure(callback, gliaException);
        } else {
            notifySuccess(callback);
        }
    }

    /**
     * Does nothing when the callback is null. A GliaException passes through unchanged. A
     * MedraException of type PERMISSIONS_DENIED becomes a GliaException with that cause. Anything
     * else becomes INTERNAL_ERROR carrying the original message.
     */
    private void notifyFailure(@Nullable Consumer<GliaException> callback, Throwable throwable) {
        if (callback == null) return;

        if (throwable instanceof GliaException) {
            callback.accept((GliaException) throwable);
        } else if (throwable instanceof MedraException && ((MedraException) throwable).errorType.equals(MedraException.MedraErrorType.PERMISSIONS_DENIED)) {
            callback.accept(new GliaException("Visitor denied required permissions after request was accepted", GliaException.Cause.PERMISSIONS_DENIED));
        } else {
            callback.accept(new GliaException("Failed to accept request, reason: " + throwable.getMessage(), GliaException.Cause.INTERNAL_ERROR));
        }
    }

    /**
     * A null argument is how success reaches the callback.
     */
    private void notifySuccess(@Nullable Consumer<GliaException> callback) {
        if (callback == null) return;

        callback.accept(null);
    }

    private void notifyPermissionsDenied(@Nullable Consumer<GliaException> callback) {
        // decline(null) withdraws the offer without reporting its own outcome, so the caller hears
        // only the permission error.
        decline(null);
        notifyFailure(
                callback,
                new GliaException(
                        "Visitor denied required permissions after request was accepted",
                        GliaException.Cause.PERMISSIONS_DENIED
                )
        );
    }

    /**
     * Only two-way directions need device access: TWO_WAY audio adds RECORD_AUDIO and TWO_WAY
     * video adds CAMERA. An offer with two-way audio and one-way video asks for RECORD_AUDIO
     * alone, and one with neither gives an empty array.
     */
    private String[] requiredPermissions(MediaSessionInfo offer) {
        if (offer == null) return null;

        List<String> permissions = new ArrayList<>();

        if (offer.getAudio() == MediaDirection.TWO_WAY) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (offer.getVideo() == MediaDirection.TWO_WAY) {
            permissions.add(Manifest.permission.CAMERA);
        }

        return permissions.toArray(new String[0]);
    }

    /**
     * PermissionRequester emits true at once for an empty array or permissions already granted, so
     * such offers go straight to the token fetch.
     */
    private io.reactivex.Observable<Boolean> requestPermissions(Activity activity) {
        String[] permissions = requiredPermissions(offer);

        return this.permissionRequester.requestPermissions(activity, requestCode, permissions);
    }
}
