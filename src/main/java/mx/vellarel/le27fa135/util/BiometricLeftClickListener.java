/*
 * Passes a tap on the biometric dialog's left button to NetworkUtils.onBiometricLeftClickHandler.
 * It hands over the listener, enroll flag and dialog captured at construction, and the handler
 * notifies the listener and then dismisses the dialog.
 */
package mx.vellarel.le27fa135.util;

import android.app.Dialog;
import android.view.View;

public final class BiometricLeftClickListener implements View.OnClickListener {
    private final NetworkUtils.BiometricListener listener;
    private final boolean flag;
    private final Dialog dialog;

    public BiometricLeftClickListener(NetworkUtils.BiometricListener listener, boolean flag, Dialog dialog) {
        this.listener = listener;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NetworkUtils.onBiometricLeftClickHandler(this.listener, this.flag, this.dialog, view);
    }
}
