/*
 * View binding for a layout whose root is a PinView and that binds nothing else. inflate creates
 * the view and bind wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.TotalPlay.totalplay.R;
import com.chaos.view.PinView;

public final class Pin4DigitsBinding implements ViewBinding {
  @NonNull
  public final PinView root;

  @NonNull
  public final PinView pinView;

  public Pin4DigitsBinding(@NonNull PinView root, @NonNull PinView pinView) {
    this.root = root;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public PinView getRoot() {
    return root;
  }

  @NonNull
  public static Pin4DigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_4digits_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pin4DigitsBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A root that is not a
    // PinView instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, so root and pinView are the same object.
    PinView pinView = (PinView) rootView;

    return new Pin4DigitsBinding((PinView) rootView, pinView);
  }
}
