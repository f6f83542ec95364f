/*
 * Exposes the user profile fragment layout: a coordinator-layout root holding a background mask
 * linear layout and a frame for the bottom sheet. inflate builds the tree and passes it to bind.
 * bind finds both children by id and creates the instance. If either child is missing, bind throws
 * an exception naming the first missing id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class UserProfileFragmentBinding implements ViewBinding {
  /**
   * Unlike the container-style bindings in this package, the root is not also stored in a public
   * field; it is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout userProfileBgdMaskLayout;

  @NonNull
  public final FrameLayout userProfileBottomSheetLayout;

  private UserProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout userProfileBgdMaskLayout,
      @NonNull FrameLayout userProfileBottomSheetLayout) {
    this.rootView = rootView;
    this.userProfileBgdMaskLayout = userProfileBgdMaskLayout;
    this.userProfileBottomSheetLayout = userProfileBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pypl_user_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The mask layout is checked before the bottom-sheet frame. If both are missing, the mask
    // layout's id is the one reported.
    missingId: {
      id = R.id.userProfileBgdMaskLayout;
      LinearLayout userProfileBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBgdMaskLayout == null) {
        break missingId;
      }

      id = R.id.userProfileBottomSheetLayout;
      FrameLayout userProfileBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBottomSheetLayout == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new UserProfileFragmentBinding((CoordinatorLayout) rootView, userProfileBgdMaskLayout, userProfileBottomSheetLayout);
    }
    // Resolves the missing child's id into its resource name and appends it to a message prefix
    // read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77319").concat(missingId));
  }
}
