/*
 * Binds a layout whose CoordinatorLayout root holds the FrameLayout kept in
 * threeDsBottomSheetLayout. inflate builds the tree and passes it to bind, which requires that
 * frame and throws if it is missing.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ThreeDsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout threeDsBottomSheetLayout;

  /**
   * Only reached from bind, which has already confirmed the frame is present.
   */
  private ThreeDsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout threeDsBottomSheetLayout) {
    this.rootView = rootView;
    this.threeDsBottomSheetLayout = threeDsBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pypl_three_ds_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view for the error message.
    int id;
    // The frame is looked up before the root is cast, so a tree missing it reports the missing id
    // even when its root is not a CoordinatorLayout.
    missingId: {
      id = R.id.three_ds_bottom_sheet_layout;
      FrameLayout threeDsBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeDsBottomSheetLayout == null) {
        break missingId;
      }

      return new ThreeDsFragmentBinding((CoordinatorLayout) rootView, threeDsBottomSheetLayout);
    }
    // Reached only when the frame lookup returned null, so id is always the frame's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77318").concat(missingId));
  }
}
