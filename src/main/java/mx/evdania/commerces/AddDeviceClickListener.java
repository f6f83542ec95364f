/*
 * Shows a themed confirmation dialog when the add-device view is clicked. The dialog is inflated
 * from its own layout and has accept and cancel buttons. Accept goes through
 * ConfirmAddDeviceClickListener into the private addDevice, which calls AppUtils.call with the
 * fragment's activity and a vault string and then dismisses the dialog. Cancel goes through
 * DismissClickListener and only dismisses. The static methods let those separate listener classes
 * reach this class's behaviour.
 */
package mx.evdania.commerces;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;

public class AddDeviceClickListener implements View.OnClickListener {

    public final MyPlanFragment fragment;

    public AddDeviceClickListener(MyPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        // The root is null because the view is handed to the dialog through setView below rather
        // than attached to a parent here.
        final View alertAddDevice = inflater.inflate(R.layout.prepaid__alert_add_device, null);
        Button btnAceptar = (Button) alertAddDevice.findViewById(R.id.btnAceptar);
        Button btnCancelar = (Button) alertAddDevice.findViewById(R.id.btnCancelar);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getActivity(), R.style.alerta_tema));

        builder.setView(alertAddDevice);
        final AlertDialog versionDialog = builder.create();
        versionDialog.setCanceledOnTouchOutside(true);
        // Each click builds a new dialog, and each button listener captures that dialog instance.
        btnAceptar.setOnClickListener(new ConfirmAddDeviceClickListener(this, versionDialog));

        btnCancelar.setOnClickListener(new DismissClickListener(versionDialog));
        versionDialog.show();
    }

    /**
     * Dismisses only after AppUtils.call returns, so an exception thrown there leaves the dialog
     * open.
     */
    private void addDevice(AlertDialog versionDialog, View v) {
        AppUtils.call(fragment.getActivity(), StringVault.getString("97137"));
        versionDialog.dismiss();
    }

    public static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    public static void confirmAddDevice(AddDeviceClickListener addDeviceClickListener, AlertDialog versionDialog, View v) {
        addDeviceClickListener.addDevice(versionDialog, v);
    }


    public static void onCancelClick(AlertDialog alertDialog, View v) {
        dismissDialog(alertDialog, v);
    }
}
