/*
 * Binds the general frame layout, whose root FrameLayout doubles as the fragment field, so getRoot
 * and fragment return the same view.
 */
package mx.rensatix.market.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringVault;

import mx.rensatix.market.app.R;

public final class GeneralFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private GeneralFrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.general_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralFrameLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected before the casts, with the exception message taken from
      // StringVault.
      throw new NullPointerException(StringVault.decryptSafe("122864"));
    }

    // A root of any other type fails here with ClassCastException.
    FrameLayout fragment = (FrameLayout) rootView;

    return new GeneralFrameLayoutBinding((FrameLayout) rootView, fragment);
  }
}
