package mx.com.lanlevo.totalplay4;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.config.AppSettings;
import app.init.UpdateState;

/**
 * Checks the store for a newer version of the app and, when one is offered for the chosen mode,
 * starts its update flow: FLEXIBLE downloads in the background and installs once downloaded,
 * IMMEDIATE takes over the screen until installed. The flow's result comes back to the activity
 * under the request code given at creation. Each change of state, and each failure, goes to the
 * listener.
 */
public class InAppUpdateManager implements DefaultLifecycleObserver, InstallStateUpdatedListener {

    public static final int ERROR_UPDATE_CHECK_FAILED = 100;
    public static final int ERROR_UPDATE_FLOW_FAILED = 101;

    public interface UpdateListener {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(UpdateState status);
    }

    private final Activity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private final UpdateState state = new UpdateState();
    private AppSettings.UpdateType updateMode = AppSettings.UpdateType.FLEXIBLE;
    private boolean resumeUpdates = true;
    private UpdateListener listener;

    public static InAppUpdateManager create(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.registerListener(this);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    public InAppUpdateManager setResumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public InAppUpdateManager setUpdateMode(AppSettings.UpdateType updateMode) {
        this.updateMode = updateMode;
        return this;
    }

    public AppSettings.UpdateType getUpdateMode() {
        return updateMode;
    }

    /** Asks the store whether an update is offered and starts its flow when it is. */
    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    state.setAppUpdateInfo(info);
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(appUpdateType())) {
                        startUpdate(info);
                    }
                    reportStatus();
                })
                .addOnFailureListener(e -> reportError(ERROR_UPDATE_CHECK_FAILED, e));
    }

    /** Finishes a flexible update that has been downloaded: the app restarts on the new version. */
    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!resumeUpdates) return;
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            state.setAppUpdateInfo(info);
            if (updateMode == AppSettings.UpdateType.FLEXIBLE) {
                if (info.installStatus() == InstallStatus.DOWNLOADED) completeUpdate();
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info);
            }
            reportStatus();
        }).addOnFailureListener(e -> reportError(ERROR_UPDATE_CHECK_FAILED, e));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onStateUpdate(@NonNull InstallState installState) {
        state.setInstallState(installState);
        reportStatus();
        if (installState.installStatus() == InstallStatus.DOWNLOADED && updateMode == AppSettings.UpdateType.FLEXIBLE) {
            completeUpdate();
        }
    }

    private void startUpdate(AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, appUpdateType(), activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            reportError(ERROR_UPDATE_FLOW_FAILED, e);
        }
    }

    private int appUpdateType() {
        return updateMode == AppSettings.UpdateType.IMMEDIATE ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
    }

    private void reportStatus() {
        if (listener != null) listener.onInAppUpdateStatus(state);
    }

    private void reportError(int code, Throwable error) {
        if (listener != null) listener.onInAppUpdateError(code, error);
    }
}
