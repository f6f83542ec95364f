/*
 * Holds typed references to the views of the home bottom sheet layout, so callers reach the
 * header, body and footer containers and the nested scroll view without repeated id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves each
 * child id in turn and fails fast with an exception naming the first id it cannot find. The root
 * must be a RelativeLayout, and it is exposed both through getRoot and as paymentBottomSheetId.
 * All fields are final and set once in the private constructor, so a binding can only come out of
 * bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class HomeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout paymentBottomSheetId;

  private HomeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyContainer, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout headerContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout paymentBottomSheetId) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.nestedScrollView = nestedScrollView;
    this.paymentBottomSheetId = paymentBottomSheetId;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the RelativeLayout-typed getter, so both accessors always return the same root.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a RelativeLayout throws ClassCastException
      // here instead of reaching the missing-view exception.
      RelativeLayout paymentBottomSheetId = (RelativeLayout) rootView;

      return new HomeBottomSheetBinding((RelativeLayout) rootView, bodyContainer, footerContainer,
          headerContainer, nestedScrollView, paymentBottomSheetId);
    }
    // Reached only through a break, with id holding the first unresolved id; getResourceName turns
    // it into the full resource name that is appended to the message from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77278").concat(missingId));
  }
}
