/*
 * Passes cancellation of a new-market bottom sheet, from a back press or an outside tap, to
 * NetworkUtils.onNewMarketCancelClick. That method dismisses the sheet and then runs the stored
 * callback if it is not null.
 */
package mx.vellarel.le27fa135.util;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NewMarketCancelListener implements DialogInterface.OnCancelListener {
    private final BottomSheetDialog dialog;
    private final NetworkUtils.OkCallback okCallback;

    public NewMarketCancelListener(BottomSheetDialog dialog, NetworkUtils.OkCallback okCallback) {
        this.dialog = dialog;
        this.okCallback = okCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        NetworkUtils.onNewMarketCancelClick(this.dialog, this.okCallback, dialogInterface);
    }
}
