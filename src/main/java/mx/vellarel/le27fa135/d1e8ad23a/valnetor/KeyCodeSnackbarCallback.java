package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps KeyCodeActivity.KeyCodeOld in step once a save has been confirmed.
 */
public class KeyCodeSnackbarCallback extends Snackbar.Callback {

    public final KeyCodeActivity keyCodeActivity;

    public KeyCodeSnackbarCallback(KeyCodeActivity keyCodeActivity) {
        this.keyCodeActivity = keyCodeActivity;
    }

    /**
     * Only a timeout updates KeyCodeOld. Dismissal by the action, a swipe or a manual dismiss
     * leaves the previous code available for restore.
     */
    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // Once the snackbar times out, the shown key code becomes the one to restore
        if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
            keyCodeActivity.KeyCodeOld = keyCodeActivity.txtKeyCode.getText().toString();
        }
    }

    @Override
    public void onShown(Snackbar transientBottomBar) {

    }
}
