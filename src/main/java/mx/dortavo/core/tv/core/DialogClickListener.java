/*
 * Click handler that passes its stored GuideView, NumberPicker and BottomSheetDialog, plus the
 * clicked view, to the static GuideView.confirmDatePick, so the picker and dialog captured at
 * construction reach that method at click time.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mx.quanenix.mobile.features.mobile.utils.NumberPicker;

// Forwards clicks to GuideView.confirmDatePick.
public final class DialogClickListener implements View.OnClickListener {
    public final GuideView host;
    public final NumberPicker item;
    public final BottomSheetDialog dialog;

    /**
     * All three references are stored as given, with no null check, and are only read when onClick
     * runs.
     */
    public DialogClickListener(GuideView host, NumberPicker item,
                        BottomSheetDialog dialog) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (1 == 0) ;
        GuideView.confirmDatePick(host, item, dialog, view);
    }
}
