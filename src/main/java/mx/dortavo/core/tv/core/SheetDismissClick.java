/*
 * Click listener that passes one fixed bottom sheet, with the clicked view, to the static
 * ActivityLauncher2.hideBottomSheetAction.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that delegates to {@link ActivityLauncher2#hideBottomSheetAction}.
 */
public final class SheetDismissClick implements View.OnClickListener {

    /**
     * Set once in the constructor; each instance serves a single sheet.
     */
    private final BottomSheetDialog sheet;

    public SheetDismissClick(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ActivityLauncher2.hideBottomSheetAction(sheet, v);
    }
}
