package mx.vellarel.le27fa135.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialogs: a builder of the AppCompat alert dialog, under the two names that its
 * callers use. The themed context that callers pass styles the dialog.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }

    public static class AlertBuilder extends AlertDialog.Builder {
        public AlertBuilder(Context context) {
            super(context);
        }
    }
}
