/*
 * Click listener bound to one launcher, sheet item and bottom sheet, all fixed at construction.
 * Each click forwards them, with the clicked view, to the static ActivityLauncher2.selectItem.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mx.dortavo.core.util.SheetItem;

/**
 * Click listener that delegates to {@link ActivityLauncher2#selectItem}.
 */
public final class SheetItemClickWithItem implements View.OnClickListener {

    private final ActivityLauncher2 launcher;
    /**
     * Each click passes this same item, so every sheet row needs its own listener.
     */
    private final SheetItem item;
    private final BottomSheetDialog sheet;

    public SheetItemClickWithItem(ActivityLauncher2 launcher, SheetItem item, BottomSheetDialog sheet) {
        this.launcher = launcher;
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ActivityLauncher2.selectItem(launcher, item, sheet, v);
    }
}
