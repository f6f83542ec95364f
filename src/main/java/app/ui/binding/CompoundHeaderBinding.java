/*
 * Binds a header layout whose FrameLayout root contains four required children: a text view, two
 * images and a RelativeLayout. Either inflate overload creates the layout without attaching it,
 * adds it to the parent only on request, and passes the new root to bind. bind casts the root,
 * resolves the four children by id, and wraps everything in an immutable binding. If a child is
 * missing, binding stops with a NullPointerException that names the missing id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class CompoundHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of looking it up, because child
   * lookup never matches the root itself.
   */
  @NonNull
  public final FrameLayout compoundHeaderParentContainer;

  @NonNull
  public final TextView initialProfilePicTextView;

  @NonNull
  public final ImageView paypalLogoImageView;

  @NonNull
  public final CircleImageView profilePicCircleImageView;

  @NonNull
  public final RelativeLayout profilePicLayout;

  private CompoundHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout compoundHeaderParentContainer,
      @NonNull TextView initialProfilePicTextView, @NonNull ImageView paypalLogoImageView,
      @NonNull CircleImageView profilePicCircleImageView,
      @NonNull RelativeLayout profilePicLayout) {
    this.rootView = rootView;
    this.compoundHeaderParentContainer = compoundHeaderParentContainer;
    this.initialProfilePicTextView = initialProfilePicTextView;
    this.paypalLogoImageView = paypalLogoImageView;
    this.profilePicCircleImageView = profilePicCircleImageView;
    this.profilePicLayout = profilePicLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static CompoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Convenience form with no parent, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // parent is passed even when not attaching so the inflater can create layout params for the
    // root from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.paypal_compound_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundHeaderBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-id message.
      FrameLayout compoundHeaderParentContainer = (FrameLayout) rootView;

      id = R.id.initialProfilePicTextView;
      TextView initialProfilePicTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialProfilePicTextView == null) {
        break missingId;
      }

      id = R.id.paypalLogoImageView;
      ImageView paypalLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (paypalLogoImageView == null) {
        break missingId;
      }

      id = R.id.profilePicCircleImageView;
      CircleImageView profilePicCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePicCircleImageView == null) {
        break missingId;
      }

      id = R.id.profilePicLayout;
      RelativeLayout profilePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePicLayout == null) {
        break missingId;
      }

      return new CompoundHeaderBinding((FrameLayout) rootView, compoundHeaderParentContainer,
          initialProfilePicTextView, paypalLogoImageView, profilePicCircleImageView,
          profilePicLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77066").concat(missingId));
  }
}
