package mx.talrolor.main.widget;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * The loading dialog as these screens show it: the app's LoadingDialog shown over the activity;
 * the caller dismisses the fragment returned.
 */
public final class FragmentDialogs {

    private FragmentDialogs() {
    }

    public static DialogFragment showIn(FragmentActivity activity) {
        return LoadingDialog.showIn(activity);
    }
}
