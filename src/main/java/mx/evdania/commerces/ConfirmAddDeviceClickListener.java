/*
 * Forwards an accept-button click to AddDeviceClickListener.confirmAddDevice with the listener and
 * dialog captured at construction, so the private addDevice runs and then dismisses that dialog.
 */
package mx.evdania.commerces;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmAddDeviceClickListener implements View.OnClickListener {

    public final AddDeviceClickListener listener;
    public final AlertDialog dialog;

    public ConfirmAddDeviceClickListener(AddDeviceClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AddDeviceClickListener.confirmAddDevice(listener, dialog, v);
    }

}
