/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. The parent is required, and bind only has to find the title
 * label beneath it.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class SelectableItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleLabel;

  private SelectableItemBinding(@NonNull View rootView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added to parent and parent is then bound, so a null parent is rejected before
    // inflating despite the annotation.
    if (parent == null) {
      throw new NullPointerException(StringVault.decryptSafe("77323"));
    }
    // The two-argument inflate attaches the inflated children to parent, so no separate root is
    // kept and bind searches parent instead.
    inflater.inflate(R.layout.selectable_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // rootView is kept as the plain View it was given, with no cast, so any parent type is
      // accepted.
      return new SelectableItemBinding(rootView, titleLabel);
    }
    // Only reached when title_label is absent under the bound view; its resource name is appended
    // to the message from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77322").concat(missingId));
  }
}
