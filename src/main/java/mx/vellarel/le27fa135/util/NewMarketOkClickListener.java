/*
 * Passes a press of the new-market sheet's OK button to NetworkUtils.onNewMarketOkClick. That
 * method dismisses the sheet first and then runs the stored callback when one was given.
 */
package mx.vellarel.le27fa135.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NewMarketOkClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final NetworkUtils.OkCallback okCallback;

    public NewMarketOkClickListener(BottomSheetDialog dialog, NetworkUtils.OkCallback okCallback) {
        this.dialog = dialog;
        this.okCallback = okCallback;
    }

    @Override
    public final void onClick(View view) {
        NetworkUtils.onNewMarketOkClick(this.dialog, this.okCallback, view);
    }
}
