/*
 * Shows a full-screen, translucent loading dialog that the back key cannot close. showIn builds an
 * instance through newInstance and adds it to the activity's fragment manager without a tag. When
 * the fragment is shown, onCreateDialog creates the LoadingDialog.
 */
package mx.vellarel.le27fa135.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoder;

public class LoadingDialogFragment extends DialogFragment {

    public static LoadingDialogFragment newInstance(boolean show) {
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decryptSafe("130778"), show);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static LoadingDialogFragment newInstance() {
        return newInstance(true);
    }

    public static DialogFragment showIn(FragmentActivity activity) {
        LoadingDialogFragment dialogFragment = LoadingDialogFragment.newInstance();
        addFragmentIfAbsent(activity.getSupportFragmentManager(), dialogFragment);
        return dialogFragment;
    }

    public static final void addFragmentIfAbsent(FragmentManager fragmentManager, DialogFragment fragment) {
        // Checks only whether this instance is added; showIn always passes a fresh instance, so
        // each call adds another dialog.
        if (!fragment.isAdded()) {
            // Allowing state loss lets the add go through even after the activity has saved its
            // state, though the transaction may then be missing after a restore.
            fragmentManager
                    .beginTransaction().
                    add(fragment, null).
                    commitAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        getArguments().getBoolean(StringDecoder.decryptSafe("130779"));
        Dialog dialog = new LoadingDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for back, which consumes it; other keys return false and keep
                // their normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }
}
