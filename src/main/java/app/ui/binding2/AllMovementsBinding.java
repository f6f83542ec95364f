/*
 * Wraps an inflated movements screen so callers get its root LinearLayout and five child views as
 * typed, non-null fields. inflate builds the view tree and hands it to bind. bind looks each child
 * up by id and either builds the binding or throws, naming the first id it could not find. The
 * binding holds no state beyond these final references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

/**
 * View binding for zalvifen_fragment_all_movements_new. The root must be a LinearLayout and all five
 * children must exist.
 */
public final class AllMovementsBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  public AllMovementsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull ComposeView composeView, @NonNull View loading, @NonNull TextView textView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.composeView = composeView;
    this.loading = loading;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, done only when attachToParent is set.
    View root = inflater.inflate(R.layout.zalvifen_fragment_all_movements_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMovementsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // absent. For example, if compose_view is missing, btn_close is found, the second check
    // breaks, and the message names compose_view.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AllMovementsBinding((LinearLayout) rootView, btnClose, composeView, loading,
          textView, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("82517") + missingId);
  }
}
