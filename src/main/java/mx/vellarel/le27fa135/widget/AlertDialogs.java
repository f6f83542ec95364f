package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog: the AppCompat alert dialog, and its builder under the two names that its
 * callers use. The themed context that callers pass styles the dialog. create() gives an
 * AlertDialogs holding what was set on the builder.
 */
public class AlertDialogs extends AlertDialog {

    protected AlertDialogs(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {
        private CharSequence title;
        private CharSequence message;
        private View view;
        private int iconId;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(int titleId) {
            return setTitle(getContext().getText(titleId));
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            this.title = title;
            return this;
        }

        @Override
        public Builder setMessage(int messageId) {
            return setMessage(getContext().getText(messageId));
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            this.message = message;
            return this;
        }

        @Override
        public Builder setView(View view) {
            super.setView(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder setIcon(int iconId) {
            super.setIcon(iconId);
            this.iconId = iconId;
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(getContext().getText(textId), listener);
        }

        @Override
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(getContext().getText(textId), listener);
        }

        @Override
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        @Override
        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            super.setOnCancelListener(listener);
            cancelListener = listener;
            return this;
        }

        @Override
        public AlertDialogs create() {
            AlertDialogs dialog = new AlertDialogs(getContext());
            if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (view != null) dialog.setView(view);
            if (iconId != 0) dialog.setIcon(iconId);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }
    }

    public static class AlertBuilder extends Builder {
        public AlertBuilder(Context context) {
            super(context);
        }
    }
}
