/*
 * Wraps a layout whose root view is itself a PinView, so bind needs no child lookup, and the root
 * and firstPin fields refer to the same view.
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

public final class PinLayoutBinding implements ViewBinding {
  @NonNull
  public final PinView rootView;

  @NonNull
  public final PinView firstPin;

  public PinLayoutBinding(@NonNull PinView rootView, @NonNull PinView firstPin) {
    this.rootView = rootView;
    this.firstPin = firstPin;
  }

  @Override
  @NonNull
  public PinView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding__layout_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly even though the parameter is annotated NonNull, because the
    // annotation alone does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PinView throws ClassCastException.
    PinView firstPin = (PinView) rootView;

    return new PinLayoutBinding(firstPin, firstPin);
  }
}
