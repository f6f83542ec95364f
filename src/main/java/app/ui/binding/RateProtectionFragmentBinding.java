/*
 * Binds a layout whose CoordinatorLayout root holds a single required FrameLayout child. inflate
 * creates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind finds the child by id and throws with the id's resource name if it is absent.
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

public final class RateProtectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id below the root; bind fails if it is absent.
   */
  @NonNull
  public final FrameLayout rateProtectionBottomSheetLayout;

  private RateProtectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout rateProtectionBottomSheetLayout) {
    this.rootView = rootView;
    this.rateProtectionBottomSheetLayout = rateProtectionBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static RateProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // The parent supplies layout params for the root, but the root is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.pypl_rate_protection_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateProtectionFragmentBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    int id;
    missingId: {
      id = R.id.rateProtectionBottomSheetLayout;
      FrameLayout rateProtectionBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateProtectionBottomSheetLayout == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing child is reported before a
      // wrong root type is noticed.
      return new RateProtectionFragmentBinding((CoordinatorLayout) rootView, rateProtectionBottomSheetLayout);
    }
    // id can only be the single child id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77317").concat(missingId));
  }
}
