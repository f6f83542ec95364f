package mx.quanenix.app.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * The app's dialogs under the name the screens call: the error, upgrade and other dialogs of
 * NetworkUtils (with its OkCallback), and the loading dialog.
 */
public class DialogUtils extends NetworkUtils {

    /** Shows the loading dialog over the activity; the caller dismisses it. */
    public static DialogFragment showIn(FragmentActivity activity) {
        return LoadingDialog.showIn(activity);
    }
}
