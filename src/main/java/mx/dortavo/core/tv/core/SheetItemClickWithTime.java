/*
 * Click listener that passes a fixed time, together with its launcher, sheet and the clicked view,
 * to ActivityLauncher2.resumeFromBookmark.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that delegates to {@link ActivityLauncher2#resumeFromBookmark}.
 */
public final class SheetItemClickWithTime implements View.OnClickListener {

    private final ActivityLauncher2 launcher;
    /**
     * Captured once at construction, so every click resumes from this same value.
     */
    private final long time;
    private final BottomSheetDialog sheet;

    public SheetItemClickWithTime(ActivityLauncher2 launcher, long time, BottomSheetDialog sheet) {
        this.launcher = launcher;
        this.time = time;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ActivityLauncher2.resumeFromBookmark(launcher, time, sheet, v);
    }
}
