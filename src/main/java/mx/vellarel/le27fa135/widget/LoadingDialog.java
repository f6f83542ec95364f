/*
 * Modal loading screen: a translucent, title-less dialog whose content is the
 * core4__dialog_loading layout and which starts non-cancelable. The static show helpers build,
 * configure and display it in one call. The FragmentActivity overloads hand off to
 * LoadingDialogFragment for a fragment-managed version.
 */
package mx.vellarel.le27fa135.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import mx.garrobex.core.res.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        initView();
    }

    /**
     * A caller-supplied theme still gets the loading layout and the non-cancelable default.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public static LoadingDialog show(Context context, CharSequence title, CharSequence message,
                                     boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    public static LoadingDialog show(Context context, CharSequence title, CharSequence message,
                                     boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    public static LoadingDialog show(Context context, CharSequence title, CharSequence message,
                                     boolean indeterminate, boolean cancelable, OnCancelListener cancelListener) {
        // setCancelable runs after the constructor, so the cancelable argument overrides the false
        // set in initView.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();

        return dialog;

    }

    /**
     * The full-screen loading fragment of LoadingDialogFragment, added to the activity; the
     * caller dismisses the fragment returned.
     */
    public static DialogFragment showIn(FragmentActivity activity) {
        return LoadingDialogFragment.showIn(activity);
    }

    /**
     * Behaves exactly like showIn; this overload matches the naming of the Context-based show
     * helpers.
     */
    public static DialogFragment show(FragmentActivity activity) {
        return LoadingDialogFragment.showIn(activity);
    }

    /**
     * Declared final so a subclass cannot change what the constructors run before the subclass
     * itself is initialised.
     */
    public final void initView() {
        setContentView(R.layout.core4__dialog_loading);
        setCancelable(false);
    }

    public void setMessage(String message) {

    }

    public void setProgressStyle(int style) {

    }

    /**
     * Returning false keeps the search key from opening search over the loading screen.
     */
    @Override
    public boolean onSearchRequested() {
        return false;
    }
}
