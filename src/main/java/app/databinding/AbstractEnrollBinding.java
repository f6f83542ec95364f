/*
 * Holds final references to five views of a data-binding layout: a linear container, two check
 * boxes, a text view and an image view. A subclass finds the views and passes them in. The first
 * three constructor arguments go straight to ViewDataBinding, and nothing here reads or changes
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEnrollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout enrollContainer;

  @NonNull
  public final CheckBox faceCheckBox;

  @NonNull
  public final CheckBox ineCheckBox;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView closeIcon;

  public AbstractEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout enrollContainer, CheckBox faceCheckBox, CheckBox ineCheckBox, TextView nextText,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollContainer = enrollContainer;
    this.faceCheckBox = faceCheckBox;
    this.ineCheckBox = ineCheckBox;
    this.nextText = nextText;
    this.closeIcon = closeIcon;
  }
}
