/*
 * A Dialog whose content, title and key handling are passed to an AlertController built against
 * the dialog's own window, plus a fluent Builder that gathers settings into an
 * AlertController.AlertParams. The Builder's setters only record values in P. Nothing reaches a
 * dialog until create() constructs one with the default alert theme, calls P.apply on its
 * controller, then copies the cancel and key settings onto the dialog. show() is create() followed
 * by Dialog.show(). The controller's installContent runs in onCreate, so the content is laid out
 * when the dialog is first created rather than when the controller is built.
 */
package mx.com.lanlevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.resources2.ResStyle;

public class AlertDialog2 extends Dialog {
    /**
     * Built in the constructor against this dialog's window, and used by every override below, so
     * it exists before onCreate or any key event can reach it.
     */
    public AlertController alertController;

    public AlertDialog2(Context context) {
        this(context, ResStyle.Theme_AppCompat_Dialog_Alert);
    }

    public AlertDialog2(Context context, int alertDialogTheme) {
        super(context, alertDialogTheme);
        // The Dialog constructor has already created the window, so getWindow() can be handed to
        // the controller here.
        this.alertController = new AlertController(context, this, this.getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.alertController.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the first chance at each key; Dialog's default handling runs only
        // when the controller reports the key unhandled. onKeyUp follows the same order.
        return this.alertController.onKeyDown(keyCode, event)?true:super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.alertController.onKeyUp(keyCode, event)?true:super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Both the window title kept by Dialog and the title held by the controller are updated,
        // so the two stay in step.
        this.alertController.setTitle(title);
    }

    public static class Builder {
        /**
         * Every Builder setter writes into P, and create() reads it without clearing it, so one
         * Builder can produce several dialogs with the same settings.
         */
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public AlertDialog2 create() {
            // The one-argument constructor is always used, so the built dialog gets the default
            // alert theme whatever P contains.
            AlertDialog2 dialog = new AlertDialog2(this.P.context);
            this.P.apply(dialog.alertController);
            // Touching outside is turned on only for cancelable builds; for a non-cancelable build
            // the call is skipped and only setCancelable(false) applies.
            if(this.P.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }

            dialog.setCancelable(this.P.cancelable);
            dialog.setOnCancelListener(this.P.onCancelListener);

            if(this.P.onKeyListener != null) {
                dialog.setOnKeyListener(this.P.onKeyListener);
            }

            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.P.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.P.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.P.iconId = iconId;
            return this;
        }

        public Builder setTitle3(int titleId) {
            // The resource is resolved to text at once through P.context, so P.title always holds
            // text, never an id.
            this.P.title = this.P.context.getText(titleId);
            return this;
        }

        public Builder setTitle2(CharSequence title) {
            this.P.title = title;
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
            this.P.message = this.P.context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.P.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, final OnClickListener listener) {
            this.P.positiveButtonText = this.P.context.getText(textId);
            this.P.positiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final OnClickListener listener) {
            this.P.positiveButtonText = text;
            this.P.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final OnClickListener listener) {
            this.P.negativeButtonText = this.P.context.getText(textId);
            this.P.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final OnClickListener listener) {
            this.P.negativeButtonText = text;
            this.P.negativeButtonListener = listener;
            return this;
        }

        public Builder setView(View view) {
            this.P.view = view;
            // Supplying a view through this setter always leaves viewSpacingSpecified false in P.
            this.P.viewSpacingSpecified = false;
            return this;
        }

        public AlertDialog2 show() {
            AlertDialog2 dialog = this.create();
            dialog.show();
            return dialog;
        }
    }
}
