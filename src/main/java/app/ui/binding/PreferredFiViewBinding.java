/*
 * Binds the preferred-state image and label of a layout that is inflated directly into a supplied
 * parent. inflate attaches the layout's views to parent and passes parent to bind, so parent
 * becomes the root and must not be null.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class PreferredFiViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView preferredFiViewState;

  @NonNull
  public final TextView preferredText;

  private PreferredFiViewBinding(@NonNull View rootView, @NonNull ImageView preferredFiViewState,
      @NonNull TextView preferredText) {
    this.rootView = rootView;
    this.preferredFiViewState = preferredFiViewState;
    this.preferredText = preferredText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredFiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringVault.decode("77308"));
    }
    // The two-argument inflate attaches to parent, so the new views are found by searching parent
    // in bind.
    inflater.inflate(R.layout.preferred_fi_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PreferredFiViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preferred_fi_view_state;
      ImageView preferredFiViewState = ViewBindings.findChildViewById(rootView, id);
      if (preferredFiViewState == null) {
        break missingId;
      }

      id = R.id.preferred_text;
      TextView preferredText = ViewBindings.findChildViewById(rootView, id);
      if (preferredText == null) {
        break missingId;
      }

      return new PreferredFiViewBinding(rootView, preferredFiViewState, preferredText);
    }
    // id still names the lookup that failed, for example R.id.preferred_text when only the image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decode("77307").concat(missingId));
  }
}
