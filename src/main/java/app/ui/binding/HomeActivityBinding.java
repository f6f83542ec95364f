/*
 * Binds the home screen layout, rooted in a CoordinatorLayout, to its FrameLayout bottom-sheet
 * container and LinearLayout mask. inflate creates the tree, and bind looks up both children by
 * id, throwing on the first one that is missing and otherwise returning a binding over them.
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

import app.strings.StringDecoder;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout homeBgdMaskLayout;

  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull LinearLayout homeBgdMaskLayout) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.homeBgdMaskLayout = homeBgdMaskLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means bind always gets the CoordinatorLayout
    // itself, whether or not it is attached.
    View root = inflater.inflate(R.layout.paypal_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container is checked first; if it is missing, homeBgdMaskLayout is never searched and
      // the error names bottom_sheet_container.
      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.homeBgdMaskLayout;
      LinearLayout homeBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBgdMaskLayout == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the layout root is of another
      // class.
      return new HomeActivityBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          homeBgdMaskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's text for a fixed key, followed by the full resource name of
    // the missing id.
    throw new NullPointerException(StringDecoder.decryptSafe("77131").concat(missingId));
  }
}
