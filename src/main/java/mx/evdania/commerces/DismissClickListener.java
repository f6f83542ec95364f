/*
 * Forwards a cancel-button click to AddDeviceClickListener.onCancelClick, which dismisses the
 * dialog captured at construction and does nothing else.
 */
package mx.evdania.commerces;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AddDeviceClickListener.onCancelClick(dialog, v);
    }
}
