/*
 * Closes the promo sheet through NetworkUtils.dismissDialog. Because this is a dismiss, not a
 * cancel, the promo's cancel callback is not triggered.
 */
package mx.vellarel.le27fa135.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PromoDismissClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;

    public PromoDismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NetworkUtils.dismissDialog(this.dialog, view);
    }
}
