/*
 * Hosts a translucent LoadingDialog, fullscreen if requested, in a dialog fragment that swallows
 * the back key. showIn creates a fullscreen instance and adds it to the activity's fragment
 * manager, unless that instance is already added.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment for showing fullscreen dialogs.
 */
public class FullscreenDialogFragment extends DialogFragment {

  public static FullscreenDialogFragment newInstance(boolean fullscreen) {
    FullscreenDialogFragment fragment = new FullscreenDialogFragment();

    Bundle args = new Bundle();
    // The flag travels in the arguments bundle, which the framework restores when it recreates the
    // fragment.
    args.putBoolean("fullscreen", fullscreen);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    boolean fullscreen = getArguments().getBoolean("fullscreen");
    // The translucent theme, fullscreen when requested, replaces LoadingDialog's default theme.
    LoadingDialog loadingDialog = new LoadingDialog(getActivity(),
        fullscreen
            ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            : android.R.style.Theme_Translucent_NoTitleBar);
    // Consume the back key so the dialog cannot be dismissed with it.
    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes only the back key; all other keys get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
      }
    });
    return loadingDialog;
  }

  public static DialogFragment showIn(FragmentActivity activity) {
    DialogFragment dialogFragment = newFullscreen();
    addIfNotAdded(activity.getSupportFragmentManager(), dialogFragment);
    return dialogFragment;
  }

  public static FullscreenDialogFragment newFullscreen() {
    return newInstance(true);
  }

  public static final void addIfNotAdded(
      FragmentManager fragmentManager, DialogFragment dialogFragment) {
    if (!dialogFragment.isAdded()) {
      // Added with no tag and no container view. commitAllowingStateLoss lets the commit run even
      // after the activity has saved its state, in which case the addition may not be restored.
      fragmentManager.beginTransaction().add(dialogFragment, null).commitAllowingStateLoss();
    }
  }
}
