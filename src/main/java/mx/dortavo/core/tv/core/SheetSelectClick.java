/*
 * Click listener that forwards its launcher, bottom sheet and the clicked view to
 * ActivityLauncher2.playFromStart. Unlike the bookmark listener, it carries no time.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that delegates to {@link ActivityLauncher2#playFromStart}.
 */
public final class SheetSelectClick implements View.OnClickListener {

    private final ActivityLauncher2 launcher;
    private final BottomSheetDialog sheet;

    public SheetSelectClick(ActivityLauncher2 launcher, BottomSheetDialog sheet) {
        this.launcher = launcher;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ActivityLauncher2.playFromStart(launcher, sheet, v);
    }
}
