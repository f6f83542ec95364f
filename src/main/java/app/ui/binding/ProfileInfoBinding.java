/*
 * Binds the profile info layout: a RelativeLayout root holding the user's name and email text
 * views. inflate builds the tree and passes its root to bind, which fetches both texts by id and
 * throws naming the first one missing.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final RelativeLayout payPalProfileInfoContainer;

  @NonNull
  public final TextView userProfileEmailTextView;

  @NonNull
  public final TextView userProfileNameTextView;

  private ProfileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payPalProfileInfoContainer,
      @NonNull TextView userProfileEmailTextView, @NonNull TextView userProfileNameTextView) {
    this.rootView = rootView;
    this.payPalProfileInfoContainer = payPalProfileInfoContainer;
    this.userProfileEmailTextView = userProfileEmailTextView;
    this.userProfileNameTextView = userProfileNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only lends layout params, then attached below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.paypal_profile_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Email is fetched before name, so if both are missing the
    // message names userProfileEmailTextView.
    int id;
    missingId: {
      // Unchecked cast before any lookup: a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id exception.
      RelativeLayout payPalProfileInfoContainer = (RelativeLayout) rootView;
      id = R.id.userProfileEmailTextView;
      TextView userProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.userProfileNameTextView;
      TextView userProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNameTextView == null) {
        break missingId;
      }

      return new ProfileInfoBinding((RelativeLayout) rootView, payPalProfileInfoContainer,
          userProfileEmailTextView, userProfileNameTextView);
    }
    // Reached only via break; the message ends with the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77153").concat(missingId));
  }
}
