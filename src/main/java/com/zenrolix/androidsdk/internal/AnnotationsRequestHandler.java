/*
 * Shows annotations as an SVG overlay drawn over other apps, once the visitor has granted the
 * draw-over-other-apps permission. Engagement IDs go to resolvePermissionRequest. If the
 * permission already exists, it calls d() on subscriptions straight away. Otherwise it emits an
 * AnnotationsRequest, and accepting that request launches the system permission screen;
 * onActivityResult then calls d() on subscriptions once the permission is present. Chains on
 * subscriptions add the overlay to the window and pass strings to overlayView.setSvg. Paired app
 * and screen-sharing states pause or resume drawing. dispose() removes the overlay if it was added
 * and calls d() and dispose() on disposables.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.util.Pair;

import com.zenrolix.androidsdk.screensharing.AnnotationsRequest;
import com.zenrolix.androidsdk.screensharing.ScreenSharing;
import com.zenrolix.androidsdk.screensharing.VisitorScreenSharingState;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

class AnnotationsRequestHandler {

    /**
     * Launches the permission screen for an activity and request code; in the context-based
     * constructor this is requestOverlayPermission.
     */
    private final BiConsumer<Activity, Integer> permissionRequester;

    private final Supplier<Boolean> canDrawOverlays;

    private final Consumer<OverlayView> showOverlay;
    private final Consumer<OverlayView> hideOverlay;

    /**
     * Each subscription the handler opens is added here with c(); dispose() calls d() and then
     * dispose() on it.
     */
    private final ul.a_2 disposables;

    /**
     * Built from engagementIdSource.U(1) and started with B0() in the constructor; every later
     * chain reads engagement IDs from this field, not from the source.
     */
    private final km.a_2<String> engagementIds;
    private final OverlayView overlayView;
    private final io.reactivex.Observable<AnnotationsRequest> annotationRequests;
    /**
     * Starts as APP_BOUNDED; going to the background pauses drawing only while the mode is
     * APP_BOUNDED.
     */
    private ScreenSharing.Mode mode;

    /**
     * Set only by showOverlay(); dispose() calls hideOverlay only when it is true, so the window
     * is never asked to remove a view it was never given.
     */
    private boolean overlayShown = false;

    /**
     * Signal that the overlay permission is available: resolvePermissionRequest and
     * onActivityResult call d() on it, and the chains in subscribeOverlayDismiss and
     * subscribeOverlayRequests react to it.
     */
    private final pm.b_2 subscriptions = pm.b_2.s();

    /**
     * Null until the visitor accepts a request; onActivityResult ignores any result whose code
     * does not match it.
     */
    private Integer requestCode;

    /**
     * Binds each platform action (permission check, show, hide, permission request) to the given
     * context, then delegates to the function-based constructor.
     */
    public AnnotationsRequestHandler(Context context,
                                     io.reactivex.Observable<String> engagementIdSource,
                                     io.reactivex.Observable<AppLifecycle.AppState> appStates,
                                     io.reactivex.Observable<VisitorScreenSharingState> screenStates) {
        this(engagementIdSource,
                new OverlayView(context),
                appStates,
                screenStates,
                () -> hasOverlayPermission(context),
                (overlayView) -> showOverlayView(context, overlayView),
                (overlayView) -> hideOverlayView(context, overlayView),
                (activity, requestCode) -> requestOverlayPermission(activity, requestCode)
        );
    }

    private static Boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private static void showOverlayView(Context context, OverlayView overlayView) {
        addOverlay(context, overlayView);
    }

    private static void hideOverlayView(Context context, OverlayView overlayView) {
        removeOverlayView(context, overlayView);
    }

    /**
     * Removes the view through the context's WindowManager; it is reached only through
     * hideOverlay, which dispose() calls just when the overlay was shown.
     */
    private static void removeOverlayView(Context context, OverlayView overlayView) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(overlayView);
    }

    /**
     * Takes each platform action as a function, so the handler's logic can run without
     * WindowManager or Settings.
     */
    public AnnotationsRequestHandler(io.reactivex.Observable<String> engagementIdSource,
                                     OverlayView overlayView,
                                     io.reactivex.Observable<AppLifecycle.AppState> appStates,
                                     io.reactivex.Observable<VisitorScreenSharingState> screenStates,
                                     Supplier<Boolean> canDrawOverlays,
                                     Consumer<OverlayView> showOverlay,
                                     Consumer<OverlayView> hideOverlay,
                                     BiConsumer<Activity, Integer> requestOverlayPermission) {
        this.canDrawOverlays = canDrawOverlays;
        this.showOverlay = showOverlay;
        this.hideOverlay = hideOverlay;
        this.permissionRequester = requestOverlayPermission;
        // disposables must exist before createAnnotationRequests and the subscribe methods run,
        // because each of them adds to it. engagementIds must be built before annotationRequests,
        // which reads from it.
        disposables = new ul.a_2();
        engagementIds = engagementIdSource.U(1);
        this.overlayView = overlayView;
        annotationRequests = createAnnotationRequests(subscriptions);
        mode = ScreenSharing.Mode.APP_BOUNDED;

        // Starts engagementIds and keeps the result, so dispose() covers it.
        disposables.c(engagementIds.B0());

        subscribeOverlayDismiss(subscriptions);
        subscribeOverlayRequests(subscriptions);
        subscribeToStates(appStates, screenStates);
    }

    /**
     * Opens the system screen where the user allows this package, identified by a package: URI, to
     * draw over other apps. The outcome comes back to onActivityResult with the same requestCode.
     */
    private static void requestOverlayPermission(Activity activity, int requestCode) {
        var uri = Uri.fromParts("package", activity.getPackageName(), null);
        var intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Goes through addOverlay in the production wiring; overlayShown is recorded after the call.
     */
    private void showOverlay() {
        showOverlay.accept(overlayView);
        overlayShown = true;
    }

    /**
     * Each string that this chain, built from signals and engagementIds, delivers replaces the
     * overlay's SVG. With BackpressureStrategy.LATEST, only the newest pending string is kept if
     * setSvg falls behind. Errors are logged through onError.
     */
    private void subscribeOverlayRequests(pm.b_2 signals) {
        disposables.c(signals.e(engagementIds)
                .Q(sl.b_2.c())
                .v0(io.reactivex.BackpressureStrategy.LATEST)
                .g(overlayView::setSvg, this::onError));
    }

    /**
     * Hides the overlay before calling d() and dispose() on disposables, so the view leaves the
     * window even though the chains feeding it end at the same time.
     */
    public void dispose() {
        if (overlayShown) {
            hideOverlay.accept(overlayView);
        }
        disposables.d();
        disposables.dispose();
    }

    /**
     * Checks the permission again and logs an error and returns if it is missing. The window is
     * sized to the whole default display, so a 1080x2340 display gets a 1080x2340 overlay. Android
     * O and later use TYPE_APPLICATION_OVERLAY; earlier versions use TYPE_SYSTEM_OVERLAY.
     * FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE let touches and key input reach the windows below.
     * TRANSLUCENT lets the content underneath show through wherever nothing is drawn.
     */
    private static void addOverlay(Context context, OverlayView overlayView) {
        if (!Settings.canDrawOverlays(context)) {
            GliaLog.error("Glia:Annotations", "Tried to add overlay, but no permissions given");
            return;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);

        int layoutFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }

        var params = new WindowManager.LayoutParams(
                size.x,
                size.y,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        wm.addView(overlayView, params);
    }

    /**
     * Maps engagement IDs to resolvePermissionRequest. Accepting calls onAnnotationsAccepted;
     * declining only logs. The chain is started with B0() and stored in disposables, and
     * getAnnotationRequests returns the same object.
     */
    private io.reactivex.Observable<AnnotationsRequest> createAnnotationRequests(pm.b_2 subject) {
        Runnable requestDeclined = AnnotationsRequestHandler::onRequestDeclined;
        var requestEvents = engagementIds
                .n0(1)
                .k0(engagementId -> resolvePermissionRequest(subject, this::onAnnotationsAccepted, requestDeclined,
                        engagementId))
                .Z()
                .T();
        disposables.c(requestEvents.B0());
        return requestEvents;
    }

    private static void onRequestDeclined() {
        GliaLog.info("Glia:Annotations", "Visitor declined annotations request");
    }

    public io.reactivex.Observable<AnnotationsRequest> getAnnotationRequests() {
        return annotationRequests;
    }

    /**
     * Takes effect on the next app or screen state emission; the current pause state is not
     * recomputed here.
     */
    public void setMode(ScreenSharing.Mode mode) {
        this.mode = mode;
    }

    /**
     * Calls showOverlay when the subscriptions chain fires, on the scheduler given by sl.b_2.c();
     * errors are logged.
     */
    private void subscribeOverlayDismiss(pm.b_2 signals) {
        disposables.c(signals
                .l(sl.b_2.c())
                .m(this::showOverlay, this::onError));
    }

    /**
     * Pairs app state with screen-sharing state through Observable.g and hands each pair to
     * onStateChanged on the scheduler given by sl.b_2.c().
     */
    private void subscribeToStates(io.reactivex.Observable<AppLifecycle.AppState> application, io.reactivex.Observable<VisitorScreenSharingState> screens) {
        var stateDisp = io.reactivex.Observable.g(application, screens, Pair::create)
                .Q(sl.b_2.c())
                .h0(this::onStateChanged, this::onError);
        disposables.c(stateDisp);
    }

    /**
     * Drawing pauses when the app is IN_BACKGROUND in APP_BOUNDED mode, or when the status is
     * NOT_SHARING; otherwise it resumes. For example, a foreground app that is sharing resumes
     * drawing, while NOT_SHARING pauses it whatever the app state.
     */
    private void onStateChanged(Pair<AppLifecycle.AppState, VisitorScreenSharingState> envAndScreens) {
        var app = envAndScreens.first;
        var screens = envAndScreens.second;
        var screensStatus = screens.getStatus();

        if (isInBackgroundBounded(app) || screensStatus.equals(ScreenSharing.Status.NOT_SHARING)) {
            overlayView.pause();
        } else {
            overlayView.resume();
        }
    }

    private boolean isInBackgroundBounded(AppLifecycle.AppState appState) {
        return appState.equals(AppLifecycle.AppState.IN_BACKGROUND) && mode.equals(ScreenSharing.Mode.APP_BOUNDED);
    }

    /**
     * Stores requestCode before launching the permission screen, so onActivityResult can recognise
     * the result that comes back.
     */
    private void onAnnotationsAccepted(Activity activity, Integer requestCode) {
        GliaLog.info("Glia:Annotations", "Visitor accepted annotations request, requesting overlay permissions");
        this.requestCode = requestCode;
        permissionRequester.accept(activity, requestCode);
    }

    /**
     * With the permission already granted, it calls d() on permissionGranted and returns
     * Observable.x(), and no request is created. Without it, it emits one AnnotationsRequestImpl
     * that carries the accept and decline callbacks.
     */
    private io.reactivex.ObservableSource<AnnotationsRequest> resolvePermissionRequest(pm.b_2 permissionGranted,
                                                               BiConsumer<Activity, Integer> requestAccepted,
                                                               Runnable requestDeclined,
                                                               String engagementId) {
        if (canDrawOverlays.get()) {
            GliaLog.info("Glia:Annotations", "Permission to draw annotations already exists");
            permissionGranted.d();
            return io.reactivex.Observable.x();
        } else {
            GliaLog.info("Glia:Annotations", "No permission to draw annotations, requesting");
            return io.reactivex.Observable.K(new AnnotationsRequestImpl(requestAccepted, requestDeclined));
        }
    }

    private void onError(Throwable throwable) {
        GliaLog.error("Glia:Annotations", throwable.getMessage(), throwable);
    }

    /**
     * A null stored code means no request was made, so every result is ignored; for example, with
     * 42 stored, a result for 7 is skipped. resultCode and data are not read; the permission is
     * checked directly, and d() is called on subscriptions only if it is now granted.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode != null && requestCode == this.requestCode) {
            if (canDrawOverlays.get()) {
                subscriptions.d();
            } else {
                GliaLog.warn("Glia:Annotations",
                        "Visitor accepted the annotations request, but has not given overlay permissions");
            }
        }
    }
}
