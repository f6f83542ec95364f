/*
 * Binds the user-profile bottom sheet's header, body and footer containers on a FrameLayout root.
 * inflate builds the layout detached, attaches it to parent only when asked, and calls bind. bind
 * finds the three containers by id and throws with the first missing id. It then reuses the root
 * itself as the sheet layout field.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class UserProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Same FrameLayout as rootView, so both fields always refer to one view.
   */
  @NonNull
  public final FrameLayout userProfileBottomSheetLayout;

  private UserProfileBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer,
      @NonNull FrameLayout userProfileBottomSheetLayout) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.userProfileBottomSheetLayout = userProfileBottomSheetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attachment comes solely from addView below; parent only informs the layout
    // params.
    View root = inflater.inflate(R.layout.user_profile_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run body, then footer, then header, and this order decides which id is reported
      // when more than one is absent.
      id = R.id.body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // No lookup is needed because the sheet layout is the root; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout userProfileBottomSheetLayout = (FrameLayout) rootView;

      return new UserProfileBottomSheetBinding((FrameLayout) rootView, bodyContainer,
          footerContainer, headerContainer, userProfileBottomSheetLayout);
    }
    // Reached only from a break, so id is one of the three container ids, for example
    // R.id.footer_container when the body was found but the footer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77343").concat(missingId));
  }
}
