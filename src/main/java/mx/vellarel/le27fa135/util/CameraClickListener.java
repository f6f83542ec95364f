/*
 * Passes a tap on the chooser's camera option to NetworkUtils.onCameraClick. It hands over the
 * sheet, listener and item position captured at construction, and the handler closes the sheet and
 * then reports that position to clickCamera.
 */
package mx.vellarel.le27fa135.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CameraClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final NetworkUtils.PhotoChooserListener listener;
    private final int pos;

    public CameraClickListener(BottomSheetDialog dialog, NetworkUtils.PhotoChooserListener listener, int pos) {
        this.dialog = dialog;
        this.listener = listener;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        NetworkUtils.onCameraClick(this.dialog, this.listener, this.pos, view);
    }
}
