/*
 * Declares the six views of a layout as public final fields: two Guideline, two SimpleDraweeView,
 * a Button and a TextView. A subclass passes them in through the constructor. The constructor
 * first initialises ViewDataBinding with the component, the root and the local field count, then
 * stores each view once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PayOkCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final SimpleDraweeView imgCard;

  @NonNull
  public final SimpleDraweeView ivLogoPizza;

  @NonNull
  public final Button zalviFenOkCardRecived;

  @NonNull
  public final TextView tvEnjoy;

  public PayOkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline11, Guideline guideline12, SimpleDraweeView imgCard,
      SimpleDraweeView ivLogoPizza, Button zalviFenOkCardRecived, TextView tvEnjoy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imgCard = imgCard;
    this.ivLogoPizza = ivLogoPizza;
    this.zalviFenOkCardRecived = zalviFenOkCardRecived;
    this.tvEnjoy = tvEnjoy;
  }
}
