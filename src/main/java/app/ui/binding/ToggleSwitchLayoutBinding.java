/*
 * Exposes the toggle switch layout: a SwitchCompat found by id, and the root constraint layout,
 * which is also exposed as toggleSwitchLayout. inflate builds the tree and passes it to bind. bind
 * checks the switch and creates the instance, or throws an exception naming the switch's id.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class ToggleSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because of this field's type, the view with this id must be a SwitchCompat or a subclass of
   * it; any other widget type throws ClassCastException during bind.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * This is the same object as rootView, because both come from the single root.
   */
  @NonNull
  public final ConstraintLayout toggleSwitchLayout;

  private ToggleSwitchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat toggleSwitch, @NonNull ConstraintLayout toggleSwitchLayout) {
    this.rootView = rootView;
    this.toggleSwitch = toggleSwitch;
    this.toggleSwitchLayout = toggleSwitchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, then adds the view only
    // if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toggle_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      ConstraintLayout toggleSwitchLayout = (ConstraintLayout) rootView;

      return new ToggleSwitchLayoutBinding((ConstraintLayout) rootView, toggleSwitch,
          toggleSwitchLayout);
    }
    // Only the switch's id can reach this line. Its resource name is appended to a message prefix
    // read from StringVault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.getString("77342").concat(missingId));
  }
}
