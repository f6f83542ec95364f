/*
 * Exposes the bottom-sheet layout: three relative-layout sections named header, body and footer,
 * under a root linear layout that is also exposed as threeDsBottomSheetLayout. inflate builds the
 * tree and passes it to bind. bind finds the three sections by id and creates the instance. If any
 * section is missing, bind throws an exception that names the first missing id.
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

public final class ThreeDsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout threeDsBottomSheetLayout;

  private ThreeDsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout threeDsBottomSheetLayout) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.threeDsBottomSheetLayout = threeDsBottomSheetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only after inflating, so the parent can supply layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.three_ds_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are checked in the order body, footer, header, which differs from the field order.
    // For example, if the header and footer are both missing, the footer's id is the one reported.
    missingId: {
      id = R.id.body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root's own id is not looked up; it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout threeDsBottomSheetLayout = (LinearLayout) rootView;

      return new ThreeDsBottomSheetLayoutBinding((LinearLayout) rootView, bodyContainer,
          footerContainer, headerContainer, threeDsBottomSheetLayout);
    }
    // Resolves the first missing section's id into its resource name and appends it to a message
    // prefix read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77339").concat(missingId));
  }
}
