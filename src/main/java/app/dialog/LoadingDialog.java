package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * The one loading dialog that the screens show while a request runs, and the message dialogs
 * that replace it when the request ends. show replaces a dialog that is showing; hide and dismiss
 * close it. A message for a context that is not an activity goes out as a toast.
 */
public final class LoadingDialog {

    private static Dialog current;

    private LoadingDialog() {
    }

    public static void show(Context context, @StringRes int message) {
        show(context, context.getString(message));
    }

    public static synchronized void show(Context context, CharSequence message) {
        dismiss();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        current = new AlertDialog.Builder(context).setView(content).setCancelable(false).create();
        current.show();
    }

    public static void showLoading(Context context, @StringRes int message) {
        show(context, message);
    }

    public static synchronized void dismiss() {
        if (current != null) {
            if (current.isShowing()) {
                try {
                    current.dismiss();
                } catch (IllegalArgumentException detached) {
                    // The activity that showed it is gone; so is the dialog.
                }
            }
            current = null;
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void showMessage(Context context, CharSequence message) {
        dismiss();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showError(Context context, CharSequence message) {
        showMessage(context, message);
    }

    public static void showError(Context context, @StringRes int message) {
        showMessage(context, context.getString(message));
    }

    public static void showErrorMessage(Context context, CharSequence message) {
        showMessage(context, message);
    }
}
