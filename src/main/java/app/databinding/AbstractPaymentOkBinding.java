/*
 * Holds final references to the views of a data-binding layout: two constraint guidelines, two
 * Fresco drawee images, a button and a text view. A subclass locates the views and hands them to
 * the constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each remaining view in the field of the same parameter name, without
 * checks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractPaymentOkBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final SimpleDraweeView cardImage;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final Button receivedButton;

  @NonNull
  public final TextView enjoyText;

  public AbstractPaymentOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideTop, Guideline guideBottom, SimpleDraweeView cardImage,
      SimpleDraweeView logoImage, Button receivedButton, TextView enjoyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTop = guideTop;
    this.guideBottom = guideBottom;
    this.cardImage = cardImage;
    this.logoImage = logoImage;
    this.receivedButton = receivedButton;
    this.enjoyText = enjoyText;
  }
}
