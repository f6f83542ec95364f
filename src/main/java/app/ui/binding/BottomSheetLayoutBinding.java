/*
 * Binds the bottom sheet layout: header, body and footer containers under a LinearLayout root.
 * inflate builds the tree and hands its root to bind, which fetches each container by id and
 * throws naming the first one missing.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull LinearLayout bottomSheetLayout,
      @NonNull RelativeLayout footerContainer, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.bottomSheetLayout = bottomSheetLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only lends layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Lookups run body, then footer, then header, so with body and
    // footer both absent the message names body_container.
    int id;
    missingId: {
      id = R.id.body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      // The cast happens only once body_container is found, so a missing body is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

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

      return new BottomSheetLayoutBinding((LinearLayout) rootView, bodyContainer,
          bottomSheetLayout, footerContainer, headerContainer);
    }
    // Reached only through a break; the message ends with the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77295").concat(missingId));
  }
}
