/*
 * Shows LoadingDialog through a DialogFragment. newInstance puts a cancelable flag into the
 * arguments bundle, and onCreateDialog reads a boolean from that bundle to decide whether the back
 * key is swallowed. show adds a default, cancelable instance to the activity's fragment manager
 * without a back-stack entry.
 */
package mx.talrolor.client.ont.reboot.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

/**
 * Loading dialog.
 */

public class LoadingDialogFragment extends DialogFragment {

    public LoadingDialogFragment() {
    }

    public static LoadingDialogFragment newInstance(boolean cancelable) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringVault.decryptSafe("97056"), cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public static LoadingDialogFragment newInstance() {
        return newInstance(true);
    }

    public static DialogFragment show(FragmentActivity activity) {
        LoadingDialogFragment dlg = LoadingDialogFragment.newInstance();
        showFragment(activity.getSupportFragmentManager(), dlg);
        return dlg;
    }

    /**
     * The isAdded check keeps the same instance from being added twice; commitAllowingStateLoss
     * lets this run even after the activity has saved its state.
     */
    public static final void showFragment(FragmentManager fm, DialogFragment dlgFragment) {
        if (!dlgFragment.isAdded()) {
            fm.beginTransaction().add(dlgFragment, null).commitAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are only set by newInstance, so an instance built with the bare constructor
        // fails here with a NullPointerException.
        final boolean cancelable = getArguments().getBoolean(StringVault.decryptSafe("97057"));
        Dialog dlg = new LoadingDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                ///////////////////////////////////////////////////////////////
                // Prevent dialog canceling when back button pressed, unless cancelable
                ///////////////////////////////////////////////////////////////
                return (keyCode == KeyEvent.KEYCODE_BACK) && !cancelable;
            }
        });

        return dlg;
    }
}
