/*
 * Binds the rate protection bottom sheet layout into final fields: a LinearLayout root holding a
 * scrolling body and RelativeLayout header and footer. inflate builds the tree and passes the root
 * to bind. bind resolves the three child ids in order and throws on the first missing one, naming
 * it by resource name. The root is stored twice, as rootView and as conversionBottomSheetLayout.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class RateProtectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.body_container is a LinearLayout in the home bottom sheet binding but is typed here as
   * ScrollView, so each binding depends on what its own layout puts at that id.
   */
  @NonNull
  public final ScrollView bodyContainer;

  @NonNull
  public final LinearLayout conversionBottomSheetLayout;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  private RateProtectionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView bodyContainer, @NonNull LinearLayout conversionBottomSheetLayout,
      @NonNull RelativeLayout footerContainer, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.conversionBottomSheetLayout = conversionBottomSheetLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static RateProtectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateProtectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rate_protection_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateProtectionBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.body_container;
      ScrollView bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups; it cannot send control to the
      // missing-view path and does not change which id is reported.
      LinearLayout conversionBottomSheetLayout = (LinearLayout) rootView;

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

      return new RateProtectionBottomSheetBinding((LinearLayout) rootView, bodyContainer,
          conversionBottomSheetLayout, footerContainer, headerContainer);
    }
    // id holds whichever of the three lookups failed first; its resource name is appended to the
    // message from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77320").concat(missingId));
  }
}
