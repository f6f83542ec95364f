/*
 * Abstract data-binding base that keeps two CheckBoxes and two TextViews as final fields. The
 * constructor sets them once from views the subclass has already located, and passes the other
 * three arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox faceCheckBox;

  @NonNull
  public final CheckBox ineCheckBox;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView skipText;

  public OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox faceCheckBox, CheckBox ineCheckBox, TextView scanText, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceCheckBox = faceCheckBox;
    this.ineCheckBox = ineCheckBox;
    this.scanText = scanText;
    this.skipText = skipText;
  }
}
