/*
 * Binds the address frame layout, whose root FrameLayout is also the only bound view. inflate
 * inflates it unattached, adds it to the parent when asked, and passes it to bind.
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

public final class AddressFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addressFragment;

  private AddressFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addressFragment) {
    this.rootView = rootView;
    this.addressFragment = addressFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with a message from StringVault instead of
    // producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException(StringVault.decryptSafe("122858"));
    }

    // There is no child lookup: addressFragment and the root are the same object, and a root that
    // is not a FrameLayout throws ClassCastException.
    FrameLayout addressFragment = (FrameLayout) rootView;

    return new AddressFragmentBinding((FrameLayout) rootView, addressFragment);
  }
}
