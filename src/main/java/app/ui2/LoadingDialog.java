/*
 * Dialog that shows a fixed loading layout and cannot be cancelled by default. The static show
 * helpers build one with the translucent no-title theme, set its title, cancelability and cancel
 * listener, and show it immediately.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.resources2.ResLayout;

/**
 * Customizable loading dialog for displaying it while a background task is running.
 */
public class LoadingDialog extends Dialog {

  public LoadingDialog(Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    initView();
  }

  public LoadingDialog(Context context, int theme) {
    super(context, theme);
    initView();
  }

  public final void initView() {
    setContentView(ResLayout.core4__dialog_loading);
    // showWithOptions replaces this default with its cancelable argument.
    setCancelable(false);
  }

  @Override
  public boolean onSearchRequested() {
    // Returning false keeps the search key from opening search over the dialog.
    return false;
  }

  public void setProgress(int value) {
  }

  public void setMessage(String message) {
  }


  public static LoadingDialog showBasic(Context context,
      CharSequence title, CharSequence message, boolean indeterminate) {
    // Shown as not cancelable, with no cancel listener.
    return showCancelable(context, title, message, indeterminate, false);
  }

  public static LoadingDialog showCancelable(
      Context context, CharSequence title, CharSequence message, boolean indeterminate,
      boolean cancelable) {
    return showWithOptions(context, title, message, indeterminate, cancelable, null);
  }

  public static LoadingDialog showWithOptions(Context context,
      CharSequence title, CharSequence message, boolean indeterminate,
      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    LoadingDialog dialog = new LoadingDialog(context);
    dialog.setTitle(title);
    dialog.setCancelable(cancelable);
    dialog.setOnCancelListener(cancelListener);
    dialog.show();
    return dialog;
  }
}
