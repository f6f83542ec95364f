/*
 * Binds a bottom-sheet fragment layout rooted in a CoordinatorLayout to its two children, a
 * LinearLayout mask and a FrameLayout sheet holder. inflate builds the view tree, and bind
 * resolves both children by id, throwing on the first one that is missing.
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

public final class BottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fragmentBgdMaskLayout;

  @NonNull
  public final FrameLayout fragmentBottomSheetLayout;

  private BottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fragmentBgdMaskLayout,
      @NonNull FrameLayout fragmentBottomSheetLayout) {
    this.rootView = rootView;
    this.fragmentBgdMaskLayout = fragmentBgdMaskLayout;
    this.fragmentBottomSheetLayout = fragmentBottomSheetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root passed on is
    // the inflated CoordinatorLayout, which bind casts.
    View root = inflater.inflate(R.layout.pypl_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The mask is looked up first, so when both children are absent the error names
      // fragmentBgdMaskLayout.
      id = R.id.fragmentBgdMaskLayout;
      LinearLayout fragmentBgdMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBgdMaskLayout == null) {
        break missingId;
      }

      id = R.id.fragmentBottomSheetLayout;
      FrameLayout fragmentBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomSheetLayout == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a CoordinatorLayout.
      return new BottomSheetFragmentBinding((CoordinatorLayout) rootView, fragmentBgdMaskLayout,
          fragmentBottomSheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message joins StringDecoder's text for a fixed key with the full
    // resource name of the view that id still holds.
    throw new NullPointerException(StringDecoder.decryptSafe("77311").concat(missingId));
  }
}
