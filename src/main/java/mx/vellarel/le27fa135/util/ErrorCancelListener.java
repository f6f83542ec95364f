/*
 * Passes cancellation of an error bottom sheet, from a back press or an outside tap, to
 * NetworkUtils.onErrorCancelClick. That method dismisses the sheet and then runs the stored
 * callback when it is not null.
 */
package mx.vellarel.le27fa135.util;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ErrorCancelListener implements DialogInterface.OnCancelListener {
    private final BottomSheetDialog dialog;
    private final NetworkUtils.OkCallback okCallback;

    public ErrorCancelListener(BottomSheetDialog dialog, NetworkUtils.OkCallback okCallback) {
        this.dialog = dialog;
        this.okCallback = okCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        NetworkUtils.onErrorCancelClick(this.dialog, this.okCallback, dialogInterface);
    }
}
