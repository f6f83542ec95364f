package mx.com.lanlevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.resources2.ResStyle;

/**
 * A dialog driven by AlertController. The Builder collects settings in P and applies them in
 * create.
 */
public class AlertDialog2 extends Dialog {
    public AlertController alertController;

    public AlertDialog2(Context context) {
        this(context, ResStyle.Theme_AppCompat_Dialog_Alert);
    }

    public AlertDialog2(Context context, int alertDialogTheme) {
        super(context, alertDialogTheme);
        // The controller exists from construction, so setTitle works before the dialog is shown.
        this.alertController = new AlertController(context, this, this.getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.alertController.n();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key event first; Dialog handles it only when the controller
        // returns false.
        return this.alertController.o(keyCode, event)?true:super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.alertController.p(keyCode, event)?true:super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.alertController.x(title);
    }

    public static class Builder {
        public final AlertController.c_2 P;

        public Builder(Context context) {
            this.P = new AlertController.c_2(context);
        }

        public AlertDialog2 create() {
            // Always uses the default Theme_AppCompat_Dialog_Alert theme, because the Builder
            // offers no theme choice.
            AlertDialog2 dialog = new AlertDialog2(this.P.a);
            this.P.a(dialog.alertController);
            // Touching outside cancels only when cancelable; otherwise the outside-touch setting
            // is left untouched.
            if(this.P.n) {
                dialog.setCanceledOnTouchOutside(true);
            }

            dialog.setCancelable(this.P.n);
            dialog.setOnCancelListener(this.P.o);

            // A key listener is set only when one was given.
            if(this.P.p != null) {
                dialog.setOnKeyListener(this.P.p);
            }

            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.P.n = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.P.o = onCancelListener;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.P.c = iconId;
            return this;
        }

        public Builder setTitle3(int titleId) {
            // The text is resolved from the builder's context when this is called, not in create.
            this.P.g = this.P.a.getText(titleId);
            return this;
        }

        public Builder setTitle2(CharSequence title) {
            this.P.g = title;
            return this;
        }

        /** setTitle3 and setTitle2 under the name other screens call. */
        public Builder setTitle(int titleId) {
            return setTitle3(titleId);
        }

        public Builder setTitle(CharSequence title) {
            return setTitle2(title);
        }

        /** setTitle3 under the name some screens call. */
        public Builder setTitleRes(int titleId) {
            return setTitle3(titleId);
        }

        /** setTitle2 under the name some screens call. */
        public Builder setTitleText(CharSequence title) {
            return setTitle2(title);
        }

        public Builder setMessage(int messageId) {
            this.P.e = this.P.a.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.P.e = message;
            return this;
        }

        public Builder setPositiveButton(int textId, final OnClickListener listener) {
            this.P.j = this.P.a.getText(textId);
            this.P.k = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final OnClickListener listener) {
            this.P.j = text;
            this.P.k = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final OnClickListener listener) {
            this.P.h = this.P.a.getText(textId);
            this.P.i = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final OnClickListener listener) {
            this.P.h = text;
            this.P.i = listener;
            return this;
        }

        public Builder setView(View view) {
            this.P.t = view;
            this.P.y = false;
            return this;
        }

        public AlertDialog2 show() {
            // Every call builds and shows a new dialog.
            AlertDialog2 dialog = this.create();
            dialog.show();
            return dialog;
        }
    }
}
