/*
 * Binds the checkout slider layout: a MotionLayout root holding two ImageFilterView children and a
 * TextView. inflate inflates unattached, optionally adds the root to a parent, and calls bind.
 * bind looks up button, outerLayout and text by id and reuses the root itself as motionLayout. If
 * any child is absent, it throws with that child's resource name.
 */
package mx.rensatix.market.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import mx.rensatix.market.app.R;

public final class SliderButtonCheckoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageFilterView button;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageFilterView outerLayout;

  @NonNull
  public final TextView text;

  private SliderButtonCheckoutBinding(@NonNull MotionLayout rootView,
      @NonNull ImageFilterView button, @NonNull MotionLayout motionLayout,
      @NonNull ImageFilterView outerLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.motionLayout = motionLayout;
    this.outerLayout = outerLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderButtonCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderButtonCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_button_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderButtonCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so after a break id names the child that was missing.
    missingId: {
      id = R.id.button;
      ImageFilterView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root doubles as motionLayout with no lookup; a root that is not a MotionLayout throws
      // ClassCastException here, after button was already found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.outerLayout;
      ImageFilterView outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SliderButtonCheckoutBinding((MotionLayout) rootView, button, motionLayout,
          outerLayout, text);
    }
    // getResourceName turns the missing numeric id into its package:type/name form, which is
    // appended to a message from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("122866").concat(missingId));
  }
}
