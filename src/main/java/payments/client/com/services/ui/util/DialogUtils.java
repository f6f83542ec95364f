/*
 * Shows long toasts and a single app-wide loading dialog kept in a static field. Each progress
 * call first cancels whatever dialog is tracked, so at most one is referenced at a time.
 * dismissProgress cancels it and clears the field.
 */
package payments.client.com.services.ui.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import mx.vellarel.le27fa135.widget.LoadingDialog;

public class DialogUtils {

    /**
     * Shared across all activities. It is null after a dismissProgress that succeeds, or after a
     * progress call that skipped a finishing activity.
     */
    public static LoadingDialog sProgressDialog;

    public static void toast(Context context, int resId) {
        // A null context shows nothing and returns quietly.
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void toast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void progress(Activity parent, int messageId) {
        dismissProgress();
        // No dialog is created for a finishing activity, which leaves the field null after the
        // dismiss above.
        if (!parent.isFinishing()) {
            sProgressDialog = LoadingDialog.show(parent, null, parent.getString(messageId), true, false);
            sProgressDialog.show();
        }
    }

    public static void progress(Activity parent, String message) {
        dismissProgress();
        if (!parent.isFinishing()) {
            sProgressDialog = LoadingDialog.show(parent, null, message, true, false);
            sProgressDialog.show();
        }
    }

    public static void dismissProgress() {
        try {
            if (sProgressDialog != null) {
                sProgressDialog.cancel();
                sProgressDialog = null;
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /** dismissProgress under the name that the commerce screens call. */
    public static void hideProgress() {
        dismissProgress();
    }
}
