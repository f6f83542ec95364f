/*
 * Loading dialog that sets its layout in the constructor and marks itself non-cancelable, so back
 * presses and outside touches do not dismiss it; LoadingDialogFragment creates it and adds
 * back-key handling.
 */
package mx.talrolor.client.ont.reboot.dialog;

import android.app.Dialog;
import android.content.Context;

import com.TotalPlay.totalplay.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public final void initView() {
        setContentView(R.layout.ralvoza__dialog_loading);
        setCancelable(false);
    }

    @Override
    public boolean onSearchRequested() {
        ///////////////////////////////////////////////////////////////
        // Ignore search requests while the dialog is shown
        ///////////////////////////////////////////////////////////////
        return false;
    }
}
