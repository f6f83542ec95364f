package mx.vellarel.le27fa135.app;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

/**
 * Guarda el estado de la actualización y los datos que obtuvimos de Google cuando la comprobamos.
 */
public class AppUpdateState {

    public AppUpdateInfo appUpdateInfo;
    public InstallState installState;

    public void setAppUpdateInfo(AppUpdateInfo updateInfo) {
        this.appUpdateInfo = updateInfo;
    }

    public void setInstallState(InstallState state) {
        this.installState = state;
    }
}
