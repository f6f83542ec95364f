package mx.braretro.client.widget;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * The loading dialog as the pay screens show it: the app's LoadingDialog shown over the activity.
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static DialogFragment showIn(FragmentActivity activity) {
        return LoadingDialog.showIn(activity);
    }
}
